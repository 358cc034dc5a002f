/*
 * Presenter contract for the offline screen, whose one request takes a map of named values.
 */
package com.ellelix.partner.ui.fragment.offline;

import com.ellelix.partner.base.MvpPresenter;

import java.util.HashMap;

public interface OfflineIPresenter<V extends OfflineIView> extends MvpPresenter<V> {

    void providerAvailable(HashMap<String,Object> request);
}
