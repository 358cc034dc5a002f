/*
 * View callbacks for the offline screen: an untyped success result, or the error.
 */
package com.ellelix.partner.ui.fragment.offline;

import com.ellelix.partner.base.MvpView;

public interface OfflineIView extends MvpView {


    void onSuccess(Object object);

    void onError(Throwable e);
}
