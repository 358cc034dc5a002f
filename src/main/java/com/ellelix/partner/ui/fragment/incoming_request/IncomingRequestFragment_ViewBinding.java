/*
 * Fills the fragment's rvIncomingRequest from the view with id incomingRequest when constructed,
 * throwing through Utils if that view is missing or of another type, and clears the field on
 * unbind. A second unbind throws IllegalStateException.
 */
package com.ellelix.partner.ui.fragment.incoming_request;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellelix.partner.R;

public class IncomingRequestFragment_ViewBinding implements Unbinder {
  private IncomingRequestFragment target;

  public IncomingRequestFragment_ViewBinding(IncomingRequestFragment target, View source) {
    this.target = target;

    target.rvIncomingRequest = Utils.findRequiredViewAsType(source, R.id.incomingRequest, "field 'rvIncomingRequest'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    IncomingRequestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvIncomingRequest = null;
  }
}
