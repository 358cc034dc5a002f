/*
 * Looks up each view of the mobile number screen, stores it in the activity's fields, and routes
 * taps on back and next to onViewClicked. unbind reverses both steps: it nulls the fields and
 * removes the two click listeners, whose views are kept here only for that purpose. A missing view
 * or one of the wrong type fails during construction, so the layout must hold every listed id.
 */
package com.ellelix.partner.ui.activity.otp_flow;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ellelix.partner.R;

public class MobileNumberActivity_ViewBinding implements Unbinder {
  private MobileNumberActivity target;

  private View viewBack;

  private View viewNext;

  /**
   * With no source given, lookups run on the window's decor view, so setContentView must already
   * have happened.
   */
  public MobileNumberActivity_ViewBinding(MobileNumberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MobileNumberActivity_ViewBinding(final MobileNumberActivity target, View source) {
    this.target = target;

    View view;
    target.mobileNumber = Utils.findRequiredViewAsType(source, R.id.phoneNumber, "field 'mobileNumber'", EditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // The same next view serves as the btnNext field and as the click target; castView checks that
    // it is a FloatingActionButton.
    view = Utils.findRequiredView(source, R.id.next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.next, "field 'btnNext'", FloatingActionButton.class);
    // Kept only so unbind can detach the listener from this view.
    viewNext = view;
    // The debouncing listener drops a second tap that arrives before it re-enables, so one quick
    // double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.countryImage = Utils.findRequiredViewAsType(source, R.id.countryImage, "field 'countryImage'", ImageView.class);
    target.countryNumber = Utils.findRequiredViewAsType(source, R.id.countryNumber, "field 'countryNumber'", TextView.class);
    // Back has no field on the activity; only its listener is bound, so this reference exists
    // solely for unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MobileNumberActivity target = this.target;
    // The target is nulled on the first call, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mobileNumber = null;
    target.progressBar = null;
    target.btnNext = null;
    target.mToolbar = null;
    target.countryImage = null;
    target.countryNumber = null;

    // Clearing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
