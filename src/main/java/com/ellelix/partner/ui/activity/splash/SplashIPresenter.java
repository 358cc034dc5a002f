/*
 * Splash presenter contract, typed to a SplashIView: fetch places, handlerCall, and a version
 * check taking a parameter map.
 */
package com.ellelix.partner.ui.activity.splash;

import com.ellelix.partner.base.MvpPresenter;

import java.util.HashMap;

public interface SplashIPresenter<V extends SplashIView> extends MvpPresenter<V> {

    void getPlaces();

    void handlerCall();

    void checkVersion(HashMap<String, Object> stringObjectHashMap);

}
