/*
 * BaseActivity and BaseFragment implement these with a shared progress dialog and a toast.
 */
package com.ellelix.partner.base;

/**
 * The view side of the older MVP screens (ui/**): what their presenters call on it.
 */
public interface MvpView {

    void showLoading();

    void hideLoading();

    void onError(Throwable e);
}
