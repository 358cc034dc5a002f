/*
 * View contract: receives the fetched VoIP access token.
 */
package com.ellelix.partner.ui.activity.voip_call;

import com.ellelix.partner.base.MvpView;

public interface VoipCallIView extends MvpView {
    void onSuccess(String accessToken);
}
