/*
 * BasePresenter implements attachView by storing the view for getMvpView.
 */
package com.ellelix.partner.base;

/**
 * The presenter side of the older MVP screens: a presenter is attached to the view it reports to.
 */
public interface MvpPresenter<V extends MvpView> {

    void attachView(V mvpView);
}
