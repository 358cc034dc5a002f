/*
 * Presenter contract for the ride status screen: one call sends a new ride status for an Integer
 * request id, and two calls deal with waiting time by String request id, one with an action string
 * and one as a check.
 */
package com.ellelix.partner.ui.fragment.status_flow;

import com.ellelix.partner.base.MvpPresenter;
import app.model.RequestRideStatus;

public interface StatusFlowIPresenter<V extends StatusFlowIView> extends MvpPresenter<V> {
    void statusUpdate(RequestRideStatus status, Integer requestId);

    void waitingTime(String action, String requestId);

    void checkWaitingTime(String requestId);
}
