/*
 * Base for presenters: attachView stores the view for getMvpView, and subclasses add their Rx
 * subscriptions to one shared CompositeDisposable.
 */
package com.ellelix.partner.base;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Holds the attached view and the subscriptions of the calls made for it.
 */
public class BasePresenter<V extends MvpView> implements MvpPresenter<V> {

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Null until attachView is called.
     */
    private V mvpView;

    @Override
    public void attachView(V mvpView) {
        this.mvpView = mvpView;
    }

    public V getMvpView() {
        return mvpView;
    }

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }
}
