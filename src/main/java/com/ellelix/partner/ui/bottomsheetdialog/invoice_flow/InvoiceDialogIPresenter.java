/*
 * Presenter contract for the invoice dialog: it updates a ride's status and posts a rating, both
 * addressed by the ride's integer id.
 */
package com.ellelix.partner.ui.bottomsheetdialog.invoice_flow;

import com.ellelix.partner.base.MvpPresenter;
import app.model.RequestRideStatus;

import java.util.HashMap;

import retrofit2.http.Body;

public interface InvoiceDialogIPresenter<V extends InvoiceDialogIView> extends MvpPresenter<V> {

    void statusUpdate(@Body RequestRideStatus body, Integer id);

    void rate(HashMap<String, Object> body, Integer id);

    }
