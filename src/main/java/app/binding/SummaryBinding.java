/*
 * Gives typed access to the views of the summary screen layout. Control enters through inflate,
 * which builds the view tree from R.layout.activity_summary, or straight through bind when a view
 * tree already exists. bind then finds twenty-eight required children by id and hands them, with
 * the root, to the private constructor. The resulting object only holds references: it keeps no
 * other state and does no work after construction, so callers read the public fields to fill the
 * cards and text views. If any required id is absent from the tree, bind throws rather than return
 * a partly filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.ellelix.partner.R;

/**
 * Instances exist only through bind, because the constructor is private, so every public field
 * below is non-null for the whole life of the object.
 */
public final class SummaryBinding {
  /**
   * The tree's root, cast to ConstraintLayout in bind; it is kept private and reached through
   * getRoot, while the public fields cover only the children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final CardView cvCanceledCard;

  @NonNull
  public final CardView cvCurrentMonthCommissionCard;

  @NonNull
  public final CardView cvCurrentMonthRevenueCard;

  @NonNull
  public final CardView cvRevenue;

  @NonNull
  public final CardView cvRidesCard;

  @NonNull
  public final CardView cvScheduledCard;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCards;

  @NonNull
  public final MaterialTextView mtvCanceled;

  @NonNull
  public final MaterialTextView mtvCanceledValue;

  @NonNull
  public final MaterialTextView mtvCurrentMonthCommission;

  @NonNull
  public final MaterialTextView mtvCurrentMonthCommissionCurrency;

  @NonNull
  public final MaterialTextView mtvCurrentMonthCommissionValue;

  @NonNull
  public final MaterialTextView mtvCurrentMonthRevenueCurrency;

  @NonNull
  public final MaterialTextView mtvCurrentMonthRevenueValue;

  @NonNull
  public final MaterialTextView mtvCurrentMonthValue;

  @NonNull
  public final MaterialTextView mtvCustomerCancellation;

  @NonNull
  public final MaterialTextView mtvCustomerCancellationPenaltyCurrency;

  @NonNull
  public final MaterialTextView mtvCustomerCancellationPenaltyValue;

  @NonNull
  public final MaterialTextView mtvNoScheduledRides;

  @NonNull
  public final MaterialTextView mtvRevenue;

  @NonNull
  public final MaterialTextView mtvRevenueCurrency;

  @NonNull
  public final MaterialTextView mtvRevenueValue;

  @NonNull
  public final MaterialTextView mtvRidesValue;

  @NonNull
  public final MaterialTextView mtvScheduledValue;

  @NonNull
  public final MaterialTextView mtvTotalNumberOfRides;

  @NonNull
  public final CardView vvCustomerCancellationPenalty;

  /**
   * Stores each argument unchanged and does no null checks of its own; it relies on bind, its only
   * caller, having already rejected every missing view.
   */
  private SummaryBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout ablToolbar,
      @NonNull CardView cvCanceledCard, @NonNull CardView cvCurrentMonthCommissionCard,
      @NonNull CardView cvCurrentMonthRevenueCard, @NonNull CardView cvRevenue,
      @NonNull CardView cvRidesCard, @NonNull CardView cvScheduledCard, @NonNull ImageView ivBack,
      @NonNull LinearLayout llCards, @NonNull MaterialTextView mtvCanceled,
      @NonNull MaterialTextView mtvCanceledValue,
      @NonNull MaterialTextView mtvCurrentMonthCommission,
      @NonNull MaterialTextView mtvCurrentMonthCommissionCurrency,
      @NonNull MaterialTextView mtvCurrentMonthCommissionValue,
      @NonNull MaterialTextView mtvCurrentMonthRevenueCurrency,
      @NonNull MaterialTextView mtvCurrentMonthRevenueValue,
      @NonNull MaterialTextView mtvCurrentMonthValue,
      @NonNull MaterialTextView mtvCustomerCancellation,
      @NonNull MaterialTextView mtvCustomerCancellationPenaltyCurrency,
      @NonNull MaterialTextView mtvCustomerCancellationPenaltyValue,
      @NonNull MaterialTextView mtvNoScheduledRides, @NonNull MaterialTextView mtvRevenue,
      @NonNull MaterialTextView mtvRevenueCurrency, @NonNull MaterialTextView mtvRevenueValue,
      @NonNull MaterialTextView mtvRidesValue, @NonNull MaterialTextView mtvScheduledValue,
      @NonNull MaterialTextView mtvTotalNumberOfRides,
      @NonNull CardView vvCustomerCancellationPenalty) {
    this.rootView = rootView;
    this.ablToolbar = ablToolbar;
    this.cvCanceledCard = cvCanceledCard;
    this.cvCurrentMonthCommissionCard = cvCurrentMonthCommissionCard;
    this.cvCurrentMonthRevenueCard = cvCurrentMonthRevenueCard;
    this.cvRevenue = cvRevenue;
    this.cvRidesCard = cvRidesCard;
    this.cvScheduledCard = cvScheduledCard;
    this.ivBack = ivBack;
    this.llCards = llCards;
    this.mtvCanceled = mtvCanceled;
    this.mtvCanceledValue = mtvCanceledValue;
    this.mtvCurrentMonthCommission = mtvCurrentMonthCommission;
    this.mtvCurrentMonthCommissionCurrency = mtvCurrentMonthCommissionCurrency;
    this.mtvCurrentMonthCommissionValue = mtvCurrentMonthCommissionValue;
    this.mtvCurrentMonthRevenueCurrency = mtvCurrentMonthRevenueCurrency;
    this.mtvCurrentMonthRevenueValue = mtvCurrentMonthRevenueValue;
    this.mtvCurrentMonthValue = mtvCurrentMonthValue;
    this.mtvCustomerCancellation = mtvCustomerCancellation;
    this.mtvCustomerCancellationPenaltyCurrency = mtvCustomerCancellationPenaltyCurrency;
    this.mtvCustomerCancellationPenaltyValue = mtvCustomerCancellationPenaltyValue;
    this.mtvNoScheduledRides = mtvNoScheduledRides;
    this.mtvRevenue = mtvRevenue;
    this.mtvRevenueCurrency = mtvRevenueCurrency;
    this.mtvRevenueValue = mtvRevenueValue;
    this.mtvRidesValue = mtvRidesValue;
    this.mtvScheduledValue = mtvScheduledValue;
    this.mtvTotalNumberOfRides = mtvTotalNumberOfRides;
    this.vvCustomerCancellationPenalty = vvCustomerCancellationPenalty;
  }

  /**
   * Returns the object that was passed to bind, typed as ConstraintLayout; repeated calls give the
   * same instance.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent, equal to inflate(inflater, null, false): with a null parent
   * LayoutInflater gives the root no LayoutParams from a container, and nothing is attached.
   */
  @NonNull
  public static SummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the summary layout and binds it; when attachToParent is true, parent must be non-null
   * because addView is called on it.
   */
  @NonNull
  public static SummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because LayoutInflater returns the parent instead of the
    // layout's own root when attaching, and bind needs the layout root; a non-null parent is still
    // used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_summary, parent, false);
    // Attaching is done by hand after inflation, so the result matches an attached inflate while
    // root still points at the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Looks up every required child beneath rootView and returns a binding, or throws
   * NullPointerException naming the first id not found. rootView must be a ConstraintLayout;
   * otherwise the cast at the end throws ClassCastException, but only after all lookups have
   * succeeded.
   */
  @NonNull
  public static SummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Labelled block: each failed lookup breaks out of it, skipping the return and landing on the
    // throw below while id still holds the failing id.
    missingId: {
      // Lookups run in the alphabetical order of the field names, so when several views are
      // missing the earliest one is reported. For example, with both iv_back and mtv_revenue
      // absent, id is R.id.iv_back at the break and the message names iv_back.
      id = R.id.abl_toolbar;
      // findChildViewById returns null when nothing below rootView has this id. The generic result
      // is cast to the variable's type at this assignment, so a view of another class under this
      // id fails with ClassCastException here, not as a missing id.
      AppBarLayout ablToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ablToolbar == null) {
        break missingId;
      }

      id = R.id.cv_canceled_card;
      CardView cvCanceledCard = ViewBindings.findChildViewById(rootView, id);
      if (cvCanceledCard == null) {
        break missingId;
      }

      id = R.id.cv_current_month_commission_card;
      CardView cvCurrentMonthCommissionCard = ViewBindings.findChildViewById(rootView, id);
      if (cvCurrentMonthCommissionCard == null) {
        break missingId;
      }

      id = R.id.cv_current_month_revenue_card;
      CardView cvCurrentMonthRevenueCard = ViewBindings.findChildViewById(rootView, id);
      if (cvCurrentMonthRevenueCard == null) {
        break missingId;
      }

      id = R.id.cv_revenue;
      CardView cvRevenue = ViewBindings.findChildViewById(rootView, id);
      if (cvRevenue == null) {
        break missingId;
      }

      id = R.id.cv_rides_card;
      CardView cvRidesCard = ViewBindings.findChildViewById(rootView, id);
      if (cvRidesCard == null) {
        break missingId;
      }

      id = R.id.cv_scheduled_card;
      CardView cvScheduledCard = ViewBindings.findChildViewById(rootView, id);
      if (cvScheduledCard == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_cards;
      LinearLayout llCards = ViewBindings.findChildViewById(rootView, id);
      if (llCards == null) {
        break missingId;
      }

      id = R.id.mtv_canceled;
      MaterialTextView mtvCanceled = ViewBindings.findChildViewById(rootView, id);
      if (mtvCanceled == null) {
        break missingId;
      }

      id = R.id.mtv_canceled_value;
      MaterialTextView mtvCanceledValue = ViewBindings.findChildViewById(rootView, id);
      if (mtvCanceledValue == null) {
        break missingId;
      }

      id = R.id.mtv_current_month_commission;
      MaterialTextView mtvCurrentMonthCommission = ViewBindings.findChildViewById(rootView, id);
      if (mtvCurrentMonthCommission == null) {
        break missingId;
      }

      id = R.id.mtv_current_month_commission_currency;
      MaterialTextView mtvCurrentMonthCommissionCurrency = ViewBindings.findChildViewById(rootView, id);
      if (mtvCurrentMonthCommissionCurrency == null) {
        break missingId;
      }

      id = R.id.mtv_current_month_commission_value;
      MaterialTextView mtvCurrentMonthCommissionValue = ViewBindings.findChildViewById(rootView, id);
      if (mtvCurrentMonthCommissionValue == null) {
        break missingId;
      }

      id = R.id.mtv_current_month_revenue_currency;
      MaterialTextView mtvCurrentMonthRevenueCurrency = ViewBindings.findChildViewById(rootView, id);
      if (mtvCurrentMonthRevenueCurrency == null) {
        break missingId;
      }

      id = R.id.mtv_current_month_revenue_value;
      MaterialTextView mtvCurrentMonthRevenueValue = ViewBindings.findChildViewById(rootView, id);
      if (mtvCurrentMonthRevenueValue == null) {
        break missingId;
      }

      id = R.id.mtv_current_month_value;
      MaterialTextView mtvCurrentMonthValue = ViewBindings.findChildViewById(rootView, id);
      if (mtvCurrentMonthValue == null) {
        break missingId;
      }

      id = R.id.mtv_customer_cancellation;
      MaterialTextView mtvCustomerCancellation = ViewBindings.findChildViewById(rootView, id);
      if (mtvCustomerCancellation == null) {
        break missingId;
      }

      id = R.id.mtv_customer_cancellation_penalty_currency;
      MaterialTextView mtvCustomerCancellationPenaltyCurrency = ViewBindings.findChildViewById(rootView, id);
      if (mtvCustomerCancellationPenaltyCurrency == null) {
        break missingId;
      }

      id = R.id.mtv_customer_cancellation_penalty_value;
      MaterialTextView mtvCustomerCancellationPenaltyValue = ViewBindings.findChildViewById(rootView, id);
      if (mtvCustomerCancellationPenaltyValue == null) {
        break missingId;
      }

      id = R.id.mtv_no_scheduled_rides;
      MaterialTextView mtvNoScheduledRides = ViewBindings.findChildViewById(rootView, id);
      if (mtvNoScheduledRides == null) {
        break missingId;
      }

      id = R.id.mtv_revenue;
      MaterialTextView mtvRevenue = ViewBindings.findChildViewById(rootView, id);
      if (mtvRevenue == null) {
        break missingId;
      }

      id = R.id.mtv_revenue_currency;
      MaterialTextView mtvRevenueCurrency = ViewBindings.findChildViewById(rootView, id);
      if (mtvRevenueCurrency == null) {
        break missingId;
      }

      id = R.id.mtv_revenue_value;
      MaterialTextView mtvRevenueValue = ViewBindings.findChildViewById(rootView, id);
      if (mtvRevenueValue == null) {
        break missingId;
      }

      id = R.id.mtv_rides_value;
      MaterialTextView mtvRidesValue = ViewBindings.findChildViewById(rootView, id);
      if (mtvRidesValue == null) {
        break missingId;
      }

      id = R.id.mtv_scheduled_value;
      MaterialTextView mtvScheduledValue = ViewBindings.findChildViewById(rootView, id);
      if (mtvScheduledValue == null) {
        break missingId;
      }

      id = R.id.mtv_total_number_of_rides;
      MaterialTextView mtvTotalNumberOfRides = ViewBindings.findChildViewById(rootView, id);
      if (mtvTotalNumberOfRides == null) {
        break missingId;
      }

      // Last lookup; its id is reported only when every view checked above was found.
      id = R.id.vv_customer_cancellation_penalty;
      CardView vvCustomerCancellationPenalty = ViewBindings.findChildViewById(rootView, id);
      if (vvCustomerCancellationPenalty == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups have succeeded; the cast of rootView to
      // ConstraintLayout is the one check made on the root itself.
      return new SummaryBinding((ConstraintLayout) rootView, ablToolbar, cvCanceledCard,
          cvCurrentMonthCommissionCard, cvCurrentMonthRevenueCard, cvRevenue, cvRidesCard,
          cvScheduledCard, ivBack, llCards, mtvCanceled, mtvCanceledValue,
          mtvCurrentMonthCommission, mtvCurrentMonthCommissionCurrency,
          mtvCurrentMonthCommissionValue, mtvCurrentMonthRevenueCurrency,
          mtvCurrentMonthRevenueValue, mtvCurrentMonthValue, mtvCustomerCancellation,
          mtvCustomerCancellationPenaltyCurrency, mtvCustomerCancellationPenaltyValue,
          mtvNoScheduledRides, mtvRevenue, mtvRevenueCurrency, mtvRevenueValue, mtvRidesValue,
          mtvScheduledValue, mtvTotalNumberOfRides, vvCustomerCancellationPenalty);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, for example one
    // ending in id/cv_revenue, so the message can be read without looking up numbers.
    String missingId = rootView.getResources().getResourceName(id);
    // Every absent view fails with this same exception type, and callers of inflate see it too
    // because inflate delegates here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
