/*
 * Presenter contract: a view may ask for a VoIP access token.
 */
package com.ellelix.partner.ui.activity.voip_call;

import com.ellelix.partner.base.MvpPresenter;

public interface VoipCallIPresenter<V extends VoipCallIView> extends MvpPresenter<V> {

    void voipToken();
}
