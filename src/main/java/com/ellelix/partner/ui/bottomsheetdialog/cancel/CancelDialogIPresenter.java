/*
 * Presenter contract for the cancel dialog: it loads cancel reasons and sends a cancel request
 * built as a key-value body.
 */
package com.ellelix.partner.ui.bottomsheetdialog.cancel;

import com.ellelix.partner.base.MvpPresenter;

import java.util.HashMap;

public interface CancelDialogIPresenter<V extends CancelDialogIView> extends MvpPresenter<V> {
    void getReasons();

    void cancelRequest(HashMap<String, Object> body);
}
