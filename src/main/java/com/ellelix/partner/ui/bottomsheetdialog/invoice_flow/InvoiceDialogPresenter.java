/*
 * Sends the invoice dialog's status update and rating calls through APIClient and delivers each
 * result or error to the attached view. Both calls are collected in the presenter's composite
 * disposable.
 */
package com.ellelix.partner.ui.bottomsheetdialog.invoice_flow;

import com.ellelix.partner.base.BasePresenter;
import com.ellelix.partner.data.network.APIClient;
import app.model.RequestRideStatus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import retrofit2.http.Body;

public class InvoiceDialogPresenter<V extends InvoiceDialogIView> extends BasePresenter<V> implements InvoiceDialogIPresenter<V> {
    @Override
    public void statusUpdate(@Body RequestRideStatus body, Integer id) {
        // The network work runs on the computation scheduler and the results arrive on the main
        // thread. getMvpView() is evaluated when subscribe is called, so the callbacks go to the
        // view attached at that moment, and a null view fails right there.
        getCompositeDisposable().add(APIClient.getAPIClient().updateRequest(body, id)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getMvpView()::onSuccess, getMvpView()::onError));
    }

    @Override
    public void rate(HashMap<String, Object> body, Integer id) {
        // Like statusUpdate, except the response type of ratingRequest picks which onSuccess
        // overload receives the result.
        getCompositeDisposable().add(APIClient.getAPIClient().ratingRequest(body, id)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getMvpView()::onSuccess, getMvpView()::onError));
    }


}
