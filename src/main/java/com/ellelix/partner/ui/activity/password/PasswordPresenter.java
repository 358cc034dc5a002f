/*
 * Presenter that sends login fields through the API client and reports the reply to its view.
 */
package com.ellelix.partner.ui.activity.password;

import com.ellelix.partner.base.BasePresenter;
import com.ellelix.partner.data.network.APIClient;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PasswordPresenter<V extends PasswordIView> extends BasePresenter<V> {

    /** Logs in with the given fields; the user (with its access token) goes to onSuccess. */
    public void login(HashMap<String, Object> fields) {
        // The request runs on the io scheduler and replies arrive on the main thread. Both method
        // references evaluate getMvpView() when subscribe is built, so a view must already be
        // attached when login is called.
        getCompositeDisposable().add(APIClient.getAPIClient().login(fields)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getMvpView()::onSuccess, getMvpView()::onError));
    }
}
