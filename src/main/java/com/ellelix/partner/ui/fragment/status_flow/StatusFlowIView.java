/*
 * View callbacks for the ride status screen; status updates and waiting-time replies have separate
 * success methods but share onError.
 */
package com.ellelix.partner.ui.fragment.status_flow;

import com.ellelix.partner.base.MvpView;
import app.model.TimerResponse;
import app.model.UpdateRequestResponse;

public interface StatusFlowIView extends MvpView {


    void onSuccess(UpdateRequestResponse body);

    void onError(Throwable e);

    void onWaitingTimeSuccess(TimerResponse body);
}
