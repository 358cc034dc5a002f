/*
 * Presenter actions on an incoming ride request, each given the request's numeric id.
 */
package com.ellelix.partner.ui.fragment.incoming_request;

import com.ellelix.partner.base.MvpPresenter;

public interface IncomingRequestIPresenter<V extends IncomingRequestIView> extends MvpPresenter<V> {
    void accept(Integer id);

    void cancel(Integer id);


}
