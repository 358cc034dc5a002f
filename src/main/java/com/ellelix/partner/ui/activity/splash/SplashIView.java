/*
 * Callbacks a splash presenter invokes on its view: general and version-check success results,
 * separate error paths for each, and an app-installed check.
 */
package com.ellelix.partner.ui.activity.splash;

import com.ellelix.partner.base.MvpView;
import com.ellelix.partner.data.network.model.CheckVersion;

public interface SplashIView extends MvpView {

    void onSuccess(Object object);

    void verifyAppInstalled();

    void onSuccess(CheckVersion checkVersionObject);

    void onCheckVersionError(Throwable e);

    void onError(Throwable e);

}
