/*
 * Finds the past-trip list, error layout, progress bar and error text in a root view and stores
 * them in a PastTripFragment. No listeners are set, so unbind only nulls those four fields.
 */
package com.ellelix.partner.ui.fragment.past;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellelix.partner.R;

public class PastTripFragment_ViewBinding implements Unbinder {
  private PastTripFragment target;

  public PastTripFragment_ViewBinding(PastTripFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the named type.
    target.pastTripRv = Utils.findRequiredViewAsType(source, R.id.past_trip_rv, "field 'pastTripRv'", RecyclerView.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'error'", TextView.class);
  }

  @Override
  public void unbind() {
    PastTripFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pastTripRv = null;
    target.errorLayout = null;
    target.progressBar = null;
    target.error = null;
  }
}
