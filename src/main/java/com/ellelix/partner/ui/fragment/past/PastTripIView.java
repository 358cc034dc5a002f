/*
 * View callbacks for the past-trip screen: a list of HistoryList items on success, or the error.
 */
package com.ellelix.partner.ui.fragment.past;

import com.ellelix.partner.base.MvpView;
import app.model.HistoryList;

import java.util.List;

public interface PastTripIView extends MvpView {


    void onSuccess(List<HistoryList> body);

    void onError(Throwable e);
}
