/*
 * Callbacks for the server's reply to accepting or cancelling a request, and for an error from
 * either call.
 */
package com.ellelix.partner.ui.fragment.incoming_request;

import com.ellelix.partner.base.MvpView;

public interface IncomingRequestIView extends MvpView {
    @Override
    void onError(Throwable e);

    void onSuccessAccept(Object body);

    void onSuccessCancel(Object body);


}
