/*
 * Sends accept and reject calls for a request id, runs them on the computation scheduler and hands
 * the reply or error to the view on the main thread. Each subscription is added to the composite
 * disposable.
 */
package com.ellelix.partner.ui.fragment.incoming_request;

import com.ellelix.partner.base.BasePresenter;
import com.ellelix.partner.data.network.APIClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class IncomingRequestPresenter<V extends IncomingRequestIView> extends BasePresenter<V> implements IncomingRequestIPresenter<V> {

    /*Accept Request*/
    @Override
    public void accept(Integer id) {
        // getMvpView() is evaluated when the method reference is made, so the view must be
        // attached before accept or cancel is called.
        getCompositeDisposable().add(APIClient.getAPIClient().acceptRequest("", id)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getMvpView()::onSuccessAccept, getMvpView()::onError));
    }

    /*Cancel Request*/
    @Override
    public void cancel(Integer id) {
        getCompositeDisposable().add(APIClient.getAPIClient().rejectRequest(id)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getMvpView()::onSuccessCancel, getMvpView()::onError));
    }

}
