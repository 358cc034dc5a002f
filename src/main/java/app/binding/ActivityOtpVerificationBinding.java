/*
 * Gives typed access to the views of the activity_otp_verification layout, so an activity can
 * reach them without its own lookups. Either inflate overload inflates the layout and passes the
 * root to bind, or a caller can run bind on a root it already has. bind looks up each required
 * child id in a fixed order and hands all of them to the private constructor. Once built, every
 * public field refers to a found view. The first lookup that fails ends the chain with a
 * NullPointerException that names the missing resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.ellelix.partner.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityOtpVerificationBinding {
  /**
   * Private and exposed only through getRoot. It is the same View that was passed to bind, cast to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FloatingActionButton fabNext;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final LinearLayout llAutoVerify;

  @NonNull
  public final MaterialTextView mtvDidntReceiveOtp;

  /**
   * Bound from the mtv_edit id. Unlike its neighbours, the field name drops the mtv prefix.
   */
  @NonNull
  public final MaterialTextView edit;

  @NonNull
  public final MaterialTextView otpHelp;

  @NonNull
  public final MaterialTextView mtvResendOtp;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The six code boxes map in order to tiet_otp_code, then tiet_otp_code2 through tiet_otp_code6.
   * The first id has no numeric suffix.
   */
  @NonNull
  public final TextInputEditText tietOtpCode;

  @NonNull
  public final TextInputEditText tietOtpCode2;

  @NonNull
  public final TextInputEditText tietOtpCode3;

  @NonNull
  public final TextInputEditText tietOtpCode4;

  @NonNull
  public final TextInputEditText tietOtpCode5;

  @NonNull
  public final TextInputEditText tietOtpCode6;

  @NonNull
  public final MaterialTextView autoVerifying;

  /**
   * Only bind calls this. Six parameters are TextInputEditText and five are MaterialTextView, so
   * swapping two same-typed arguments in bind would still compile but wire a field to the wrong
   * view. Keep this parameter order and the call in bind aligned.
   */
  private ActivityOtpVerificationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FloatingActionButton fabNext,
      @NonNull ImageView ivBackButton, @NonNull LinearLayout llAutoVerify,
      @NonNull MaterialTextView didntReceiveOtp, @NonNull MaterialTextView edit,
      @NonNull MaterialTextView otpHelp, @NonNull MaterialTextView resendOtp,
      @NonNull ProgressBar progressBar, @NonNull TextInputEditText otpCode,
      @NonNull TextInputEditText otpCode2, @NonNull TextInputEditText otpCode3,
      @NonNull TextInputEditText otpCode4, @NonNull TextInputEditText otpCode5,
      @NonNull TextInputEditText otpCode6, @NonNull MaterialTextView autoVerifying) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.fabNext = fabNext;
    this.ivBackButton = ivBackButton;
    this.llAutoVerify = llAutoVerify;
    this.mtvDidntReceiveOtp = didntReceiveOtp;
    this.edit = edit;
    this.otpHelp = otpHelp;
    this.mtvResendOtp = resendOtp;
    this.progressBar = progressBar;
    this.tietOtpCode = otpCode;
    this.tietOtpCode2 = otpCode2;
    this.tietOtpCode3 = otpCode3;
    this.tietOtpCode4 = otpCode4;
    this.tietOtpCode5 = otpCode5;
    this.tietOtpCode6 = otpCode6;
    this.autoVerifying = autoVerifying;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only supplies layout params, and attaching
    // is done by hand below, because inflating with true would return the parent instead of the
    // layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_otp_verification, parent, false);
    if (attachToParent) {
      // Whenever attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpVerificationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the first view that
    // was not found.
    int id;
    // Each null lookup breaks out of this labelled block and skips the rest. The return inside the
    // block runs only when all sixteen lookups succeed.
    missingId: {
      id = R.id.abl_toolbar;
      // findChildViewById searches the views under rootView. The cast throws ClassCastException if
      // the layout puts this id on a view of another type.
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.fab_next;
      FloatingActionButton fabNext = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabNext == null) {
        break missingId;
      }

      id = R.id.iv_back_button;
      ImageView ivBackButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.ll_auto_verify;
      LinearLayout llAutoVerify = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAutoVerify == null) {
        break missingId;
      }

      id = R.id.mtv_didnt_receive_otp;
      MaterialTextView didntReceiveOtp = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (didntReceiveOtp == null) {
        break missingId;
      }

      id = R.id.mtv_edit;
      MaterialTextView edit = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.mtv_otp_help;
      MaterialTextView otpHelp = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (otpHelp == null) {
        break missingId;
      }

      id = R.id.mtv_resend_otp;
      MaterialTextView resendOtp = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (resendOtp == null) {
        break missingId;
      }

      id = R.id.pb_progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tiet_otp_code;
      TextInputEditText otpCode = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (otpCode == null) {
        break missingId;
      }

      id = R.id.tiet_otp_code2;
      TextInputEditText otpCode2 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (otpCode2 == null) {
        break missingId;
      }

      id = R.id.tiet_otp_code3;
      TextInputEditText otpCode3 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (otpCode3 == null) {
        break missingId;
      }

      id = R.id.tiet_otp_code4;
      TextInputEditText otpCode4 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (otpCode4 == null) {
        break missingId;
      }

      id = R.id.tiet_otp_code5;
      TextInputEditText otpCode5 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (otpCode5 == null) {
        break missingId;
      }

      // Example: if tiet_otp_code6 is absent, the first fourteen lookups succeed, id is left at
      // R.id.tiet_otp_code6, and the exception message names that resource.
      id = R.id.tiet_otp_code6;
      TextInputEditText otpCode6 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (otpCode6 == null) {
        break missingId;
      }

      id = R.id.tv_auto_verifying;
      MaterialTextView autoVerifying = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (autoVerifying == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a CoordinatorLayout. A different root
      // type throws ClassCastException here, even after every child was found.
      return new ActivityOtpVerificationBinding((CoordinatorLayout) rootView, appBarLayout,
          fabNext, ivBackButton, llAutoVerify, didntReceiveOtp, edit, otpHelp, resendOtp,
          progressBar, otpCode, otpCode2, otpCode3, otpCode4, otpCode5, otpCode6, autoVerifying);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
