/*
 * Fetches a VoIP access token for the view, showing loading while the request runs and then
 * passing either the token to onSuccess or the error to onError.
 */
package com.ellelix.partner.ui.activity.voip_call;

import com.ellelix.partner.base.BasePresenter;
import com.ellelix.partner.data.network.APIClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class VoipCallPresenter<V extends VoipCallIView> extends BasePresenter<V> implements VoipCallIPresenter<V> {
    @Override
    public void voipToken() {
        getMvpView().showLoading();

        // The request runs on the computation scheduler and its result is delivered on the main
        // thread; the subscription is kept in the composite disposable.
        getCompositeDisposable().add(APIClient.getAPIClient().voipToken()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    getMvpView().hideLoading();
                    getMvpView().onSuccess(response.getAccessToken());
                }, error -> {
                    getMvpView().hideLoading();
                    getMvpView().onError(error);
                }));
    }
}
