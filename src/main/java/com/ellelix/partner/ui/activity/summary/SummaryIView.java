/*
 * View callbacks for the summary screen: a loaded Summary on success, or the failure.
 */
package com.ellelix.partner.ui.activity.summary;

import com.ellelix.partner.base.MvpView;
import app.model.Summary;

public interface SummaryIView extends MvpView {

  void onSuccess(Summary summary);

  void onError(Throwable e);
}
