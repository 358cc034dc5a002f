/*
 * Binds the cancel dialog fragment's comment box, submit button and reason list to its fields, and
 * routes submit taps to the fragment's onViewClicked through a debounced listener. The constructor
 * fills every bound field at once. unbind nulls those fields and detaches the click listener, and
 * it may run only once per binding.
 */
package com.ellelix.partner.ui.bottomsheetdialog.cancel;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellelix.partner.R;

public class CancelDialogFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value here means the bindings were already cleared.
   */
  private CancelDialogFragment target;

  /**
   * Kept only so unbind can remove the click listener from the same button.
   */
  private View btnSubmitView;

  @UiThread
  public CancelDialogFragment_ViewBinding(CancelDialogFragment target, View source) {
    this.target = target;

    target.comments = Utils.findRequiredViewAsType(source, R.id.txtComments, "field 'comments'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // The debouncing listener drops taps that land in quick succession, so a double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.rcvReason = Utils.findRequiredViewAsType(source, R.id.rcvReason, "field 'rcvReason'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CancelDialogFragment target = this.target;
    // A second unbind fails here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comments = null;
    target.btnSubmit = null;
    target.rcvReason = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
