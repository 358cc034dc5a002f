/*
 * Sends ride status updates and waiting-time requests through the shared API client. Each call
 * runs on the computation scheduler and delivers its reply on the Android main thread to the
 * attached view. Status replies go to onSuccess, both waiting-time calls go to
 * onWaitingTimeSuccess, and any failure reaches onError.
 */
package com.ellelix.partner.ui.fragment.status_flow;

import com.ellelix.partner.base.BasePresenter;
import com.ellelix.partner.data.network.APIClient;
import app.model.RequestRideStatus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class StatusFlowPresenter<V extends StatusFlowIView> extends BasePresenter<V> implements StatusFlowIPresenter<V>{

    @Override
    public void statusUpdate(RequestRideStatus status, Integer requestId) {
        // getMvpView() is read once when subscribing, so a view must be attached before this call,
        // because a method reference on null throws NullPointerException. The subscription is
        // added to the presenter's composite so it can be disposed together with the others.
        getCompositeDisposable().add(APIClient.getAPIClient().updateRequest(status,requestId)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getMvpView()::onSuccess,getMvpView()::onError));

    }

    @Override
    public void waitingTime(String action, String requestId) {
        // The action string is passed through unchanged; this method adds no check on it.
        getCompositeDisposable().add(APIClient.getAPIClient().waitingTime(action,requestId)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getMvpView()::onWaitingTimeSuccess,getMvpView()::onError));
    }

    /**
     * The argument goes to checkWaitingTime as is, and replies share onWaitingTimeSuccess with
     * waitingTime.
     */
    @Override
    public void checkWaitingTime(String requestId) {
        getCompositeDisposable().add(APIClient.getAPIClient().checkWaitingTime(requestId)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getMvpView()::onWaitingTimeSuccess,getMvpView()::onError));
    }
}
