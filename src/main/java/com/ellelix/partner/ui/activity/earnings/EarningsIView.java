/*
 * Screen callback that receives an EarningsList through onSuccess.
 */
package com.ellelix.partner.ui.activity.earnings;

import app.model.EarningsList;

import com.ellelix.partner.base.MvpView;

public interface EarningsIView extends MvpView {

    void onSuccess(EarningsList earningsList);
}
