/*
 * Gives typed access to the views of the wallet screen, whose root is a CoordinatorLayout. inflate
 * builds the tree from R.layout.activity_wallet, and bind looks up thirteen required children by
 * id, among them a spinner, a progress button and a RecyclerView, then stores them through the
 * private constructor. A missing id stops bind with a NullPointerException naming it, so an
 * instance always holds every view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.ellelix.partner.R;

/**
 * Only bind can construct this class, so no public field is ever left unset or null.
 */
public final class WalletBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final AppCompatSpinner acsDate;

  /**
   * Typed as CircularProgressButton; a view of a different class at R.id.cpb_pay fails with
   * ClassCastException in bind, not as a missing id.
   */
  @NonNull
  public final CircularProgressButton cpbPay;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MaterialTextView mtvAddToWallet;

  @NonNull
  public final MaterialTextView mtvStatus;

  @NonNull
  public final MaterialTextView mtvTotalAmount;

  @NonNull
  public final MaterialTextView mtvTotalRides;

  /**
   * Only the RecyclerView reference is bound here; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rvWallet;

  @NonNull
  public final MaterialTextView tvAmt;

  @NonNull
  public final MaterialTextView tvId;

  @NonNull
  public final MaterialTextView tvMenuOptions;

  @NonNull
  public final MaterialTextView tvType;

  private WalletBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout ablToolbar,
      @NonNull AppCompatSpinner acsDate, @NonNull CircularProgressButton cpbPay,
      @NonNull ImageView ivBack, @NonNull MaterialTextView mtvAddToWallet,
      @NonNull MaterialTextView mtvStatus, @NonNull MaterialTextView mtvTotalAmount,
      @NonNull MaterialTextView mtvTotalRides, @NonNull RecyclerView rvWallet,
      @NonNull MaterialTextView tvAmt, @NonNull MaterialTextView tvId,
      @NonNull MaterialTextView tvMenuOptions, @NonNull MaterialTextView tvType) {
    this.rootView = rootView;
    this.ablToolbar = ablToolbar;
    this.acsDate = acsDate;
    this.cpbPay = cpbPay;
    this.ivBack = ivBack;
    this.mtvAddToWallet = mtvAddToWallet;
    this.mtvStatus = mtvStatus;
    this.mtvTotalAmount = mtvTotalAmount;
    this.mtvTotalRides = mtvTotalRides;
    this.rvWallet = rvWallet;
    this.tvAmt = tvAmt;
    this.tvId = tvId;
    this.tvMenuOptions = tvMenuOptions;
    this.tvType = tvType;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when non-null, only supplies LayoutParams during inflation; attaching is a separate
   * addView so that bind receives the wallet root rather than parent.
   */
  @NonNull
  public static WalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups follow the alphabetical order of the field names; with acs_date and tv_type both
    // absent, id is R.id.acs_date at the break and only acs_date is reported.
    missingId: {
      id = R.id.abl_toolbar;
      AppBarLayout ablToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ablToolbar == null) {
        break missingId;
      }

      id = R.id.acs_date;
      AppCompatSpinner acsDate = ViewBindings.findChildViewById(rootView, id);
      if (acsDate == null) {
        break missingId;
      }

      id = R.id.cpb_pay;
      CircularProgressButton cpbPay = ViewBindings.findChildViewById(rootView, id);
      if (cpbPay == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mtv_add_to_wallet;
      MaterialTextView mtvAddToWallet = ViewBindings.findChildViewById(rootView, id);
      if (mtvAddToWallet == null) {
        break missingId;
      }

      id = R.id.mtv_status;
      MaterialTextView mtvStatus = ViewBindings.findChildViewById(rootView, id);
      if (mtvStatus == null) {
        break missingId;
      }

      id = R.id.mtv_total_amount;
      MaterialTextView mtvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (mtvTotalAmount == null) {
        break missingId;
      }

      id = R.id.mtv_total_rides;
      MaterialTextView mtvTotalRides = ViewBindings.findChildViewById(rootView, id);
      if (mtvTotalRides == null) {
        break missingId;
      }

      id = R.id.rv_wallet;
      RecyclerView rvWallet = ViewBindings.findChildViewById(rootView, id);
      if (rvWallet == null) {
        break missingId;
      }

      id = R.id.tv_amt;
      MaterialTextView tvAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvAmt == null) {
        break missingId;
      }

      id = R.id.tv_id;
      MaterialTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_menu_options;
      MaterialTextView tvMenuOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuOptions == null) {
        break missingId;
      }

      id = R.id.tv_type;
      MaterialTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // All thirteen lookups have passed; the cast to CoordinatorLayout is the only check on the
      // root's type and throws ClassCastException for any other root.
      return new WalletBinding((CoordinatorLayout) rootView, ablToolbar, acsDate, cpbPay, ivBack,
          mtvAddToWallet, mtvStatus, mtvTotalAmount, mtvTotalRides, rvWallet, tvAmt, tvId,
          tvMenuOptions, tvType);
    }
    // Turns the failing numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
