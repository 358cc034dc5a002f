/*
 * Screen callbacks for password flows: one overload takes a User, the other a ForgotResponse.
 */
package com.ellelix.partner.ui.activity.password;

import app.model.User;

import com.ellelix.partner.base.MvpView;
import com.ellelix.partner.data.network.model.ForgotResponse;

public interface PasswordIView extends MvpView {

    void onSuccess(User user);

    void onSuccess(ForgotResponse forgotResponse);
}
