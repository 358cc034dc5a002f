/*
 * Presenter that checks a country code and mobile number with the server and reports to its view.
 */
package com.ellelix.partner.ui.activity.regsiter;

import com.ellelix.partner.base.BasePresenter;
import com.ellelix.partner.data.network.APIClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RegisterPresenter<V extends RegisterIView> extends BasePresenter<V> {

    /** Asks the server about the number: a reply goes to onSuccessPhoneNumber, a failure to onVerifyPhoneNumberError. */
    public void verifyCredentials(String countryCode, String mobile) {
        // Work runs on the io scheduler and results return on the main thread. Both method
        // references capture getMvpView() when subscribe is built, so a view must be attached
        // first, and the disposable is kept in the presenter's composite.
        getCompositeDisposable().add(APIClient.getAPIClient().verifyCredentials(countryCode, mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getMvpView()::onSuccessPhoneNumber, getMvpView()::onVerifyPhoneNumberError));
    }
}
