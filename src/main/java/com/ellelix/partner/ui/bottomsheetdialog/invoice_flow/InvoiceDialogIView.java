/*
 * Callbacks the invoice presenter reports into, split between the status result, the rating result
 * and errors.
 */
package com.ellelix.partner.ui.bottomsheetdialog.invoice_flow;

import com.ellelix.partner.base.MvpView;
import app.model.Rating;

public interface InvoiceDialogIView extends MvpView {
    void onSuccess(Object value);

    void onSuccess(Rating value);

    void onError(Throwable e);

}
