/*
 * Summary screen presenter contract, typed to SummaryIView, exposing one summary fetch.
 */
package com.ellelix.partner.ui.activity.summary;

import com.ellelix.partner.base.MvpPresenter;

public interface SummaryIPresenter<V extends SummaryIView> extends MvpPresenter<V> {

  void getSummary();
}
