/*
 * Presenter contract for the past-trip screen; getHistory takes no arguments.
 */
package com.ellelix.partner.ui.fragment.past;

import com.ellelix.partner.base.MvpPresenter;

public interface PastTripIPresenter<V extends PastTripIView> extends MvpPresenter<V> {
    void getHistory();
}
