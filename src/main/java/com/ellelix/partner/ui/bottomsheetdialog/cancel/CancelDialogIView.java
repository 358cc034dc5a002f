/*
 * Callbacks the cancel presenter reports into, with separate success and error paths for the
 * reason list and for the cancel call itself.
 */
package com.ellelix.partner.ui.bottomsheetdialog.cancel;

import com.ellelix.partner.base.MvpView;
import app.model.CancelResponse;

import java.util.List;

public interface CancelDialogIView extends MvpView {
    void onSuccess(List<CancelResponse> response);

    void onError(Throwable e);

    void onSuccessCancel(Object value);

    void onReasonError(Throwable e);

}
