/*
 * Callbacks a registration presenter reports to its screen, with separate error routes for email
 * and phone-number checks.
 */
package com.ellelix.partner.ui.activity.regsiter;

import app.model.SettingsResponse;
import app.model.User;

import com.ellelix.partner.base.MvpView;

/**
 * What the older registration presenter reports: the mobile-number check and the replies the
 * screens share.
 */
public interface RegisterIView extends MvpView {

    void onSuccess(SettingsResponse settingsResponse);

    void onSuccess(User user);

    /**
     * Java picks the User or SettingsResponse overload when the argument's static type matches;
     * any other reply lands here.
     */
    void onSuccess(Object object);

    void onSuccessPhoneNumber(Object object);

    void onVerifyEmailError(Throwable e);

    void onVerifyPhoneNumberError(Throwable e);
}
