/*
 * Resolves the home content layout's views into public final fields so screen code reads them
 * without lookups. bind walks a fixed list of ids under the given root, assigning id before each
 * lookup and breaking out of the labeled block on the first null, which leads to a single
 * NullPointerException naming that id. The ride-status sheet is an included layout, so its root is
 * found here and passed to RideStatusSheetBinding.bind, whose own work runs in the middle of this
 * list. When every lookup succeeds, the private constructor stores the references with the root
 * cast to ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.github.captain_miao.optroundcardview.OptRoundCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ellelix.partner.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the home layout, whose root must be a ConstraintLayout. The constructor is
 * private, so bind is the only way to build an instance, and every field is non-null once built.
 */
public final class ContentHomeBinding {
  /**
   * Kept private, unlike the child fields; it is the view passed to bind, after the cast.
   */
  private final ConstraintLayout rootView;

  /**
   * Typed as the third-party CircularProgressButton rather than a plain Button, so a layout using
   * another class for this id fails the cast in bind.
   */
  public final CircularProgressButton btnGoOfflineOnline;

  public final CoordinatorLayout coordinatorLayout;

  public final CardView cvEarningsContainer;

  public final CardView cvLayout;

  /**
   * OptRoundCardView, not CardView like the two card fields above, so it needs its own cast type.
   */
  public final OptRoundCardView cvOnlineSheet;

  /**
   * The binding holds only this container view, not any fragment placed inside it.
   */
  public final FragmentContainerView fcvMap;

  public final FrameLayout flContainer;

  public final FrameLayout flOfflineContainer;

  /**
   * Holds a binding, not a view, and its name differs from the id i_ride_flow_bottom_sheet it is
   * found under.
   */
  public final RideStatusSheetBinding rideFlowBottomSheet;

  public final ImageView ivNavigationImage;

  public final LinearLayout llEarningsContainer;

  public final LinearLayout llLocationHeader;

  public final LinearLayout llNavigationContainer;

  public final LinearLayout llOnlineSheet;

  public final LinearLayout llWayPointHeader;

  public final MaterialTextView mtvOnOffDesc;

  public final MaterialTextView mtvOnline;

  public final TextView tvDropLocation;

  public final TextView tvDropTitle;

  public final TextView tvEarnings;

  public final TextView tvEarningsCurrency;

  public final TextView tvLocationName;

  public final TextView tvLocationType;

  public final TextView tvNavigate;

  public final TextView tvPrice;

  public final TextView tvWayPoint;

  public final TextView tvWayPointName;

  /**
   * A child whose id is literally view; the field shares that name and is distinct from rootView.
   */
  public final View view;

  /**
   * Stores each reference exactly as given. Bind has already rejected nulls, so no check is
   * repeated here.
   */
  private ContentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressButton btnGoOfflineOnline,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull CardView cvEarningsContainer,
      @NonNull CardView cvLayout, @NonNull OptRoundCardView cvOnlineSheet,
      @NonNull FragmentContainerView fcvMap, @NonNull FrameLayout flContainer,
      @NonNull FrameLayout flOfflineContainer, @NonNull RideStatusSheetBinding rideFlowBottomSheet,
      @NonNull ImageView ivNavigationImage, @NonNull LinearLayout llEarningsContainer,
      @NonNull LinearLayout llLocationHeader, @NonNull LinearLayout llNavigationContainer,
      @NonNull LinearLayout llOnlineSheet, @NonNull LinearLayout llWayPointHeader,
      @NonNull MaterialTextView mtvOnOffDesc, @NonNull MaterialTextView mtvOnline,
      @NonNull TextView tvDropLocation, @NonNull TextView tvDropTitle, @NonNull TextView tvEarnings,
      @NonNull TextView tvEarningsCurrency, @NonNull TextView tvLocationName,
      @NonNull TextView tvLocationType, @NonNull TextView tvNavigate, @NonNull TextView tvPrice,
      @NonNull TextView tvWayPoint, @NonNull TextView tvWayPointName, @NonNull View view) {
    this.rootView = rootView;
    this.btnGoOfflineOnline = btnGoOfflineOnline;
    this.coordinatorLayout = coordinatorLayout;
    this.cvEarningsContainer = cvEarningsContainer;
    this.cvLayout = cvLayout;
    this.cvOnlineSheet = cvOnlineSheet;
    this.fcvMap = fcvMap;
    this.flContainer = flContainer;
    this.flOfflineContainer = flOfflineContainer;
    this.rideFlowBottomSheet = rideFlowBottomSheet;
    this.ivNavigationImage = ivNavigationImage;
    this.llEarningsContainer = llEarningsContainer;
    this.llLocationHeader = llLocationHeader;
    this.llNavigationContainer = llNavigationContainer;
    this.llOnlineSheet = llOnlineSheet;
    this.llWayPointHeader = llWayPointHeader;
    this.mtvOnOffDesc = mtvOnOffDesc;
    this.mtvOnline = mtvOnline;
    this.tvDropLocation = tvDropLocation;
    this.tvDropTitle = tvDropTitle;
    this.tvEarnings = tvEarnings;
    this.tvEarningsCurrency = tvEarningsCurrency;
    this.tvLocationName = tvLocationName;
    this.tvLocationType = tvLocationType;
    this.tvNavigate = tvNavigate;
    this.tvPrice = tvPrice;
    this.tvWayPoint = tvWayPoint;
    this.tvWayPointName = tvWayPointName;
    this.view = view;
  }

  /**
   * Looks up every required child in a fixed order. The first null result stops the lookups and
   * throws, so later ids are never tried and only one missing view is reported per call.
   */
  @NonNull
  public static ContentHomeBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one can be reported by name.
    int id;
    // A break leaves this block and falls through to the throw below. Normal completion always
    // returns, so the code after the block runs only when a lookup failed.
    missingId: {
      // This order fixes which view is reported when several are absent: always the earliest in
      // the list.
      id = R.id.btn_go_offline_online;
      // Casting null is legal in Java, so a missing view passes this cast and reaches the null
      // check; a present view of another class throws ClassCastException here instead, and no
      // later id is tried.
      CircularProgressButton btnGoOfflineOnline = (CircularProgressButton) ViewBindings.findChildViewById(rootView, id);
      if (btnGoOfflineOnline == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.cv_earnings_container;
      CardView cvEarningsContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvEarningsContainer == null) {
        break missingId;
      }

      id = R.id.cv_layout;
      CardView cvLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvLayout == null) {
        break missingId;
      }

      id = R.id.cv_online_sheet;
      OptRoundCardView cvOnlineSheet = (OptRoundCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvOnlineSheet == null) {
        break missingId;
      }

      id = R.id.fcv_map;
      FragmentContainerView fcvMap = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fcvMap == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.fl_offline_container;
      FrameLayout flOfflineContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flOfflineContainer == null) {
        break missingId;
      }

      // This id belongs to an included layout. Its root is checked for null here, so
      // RideStatusSheetBinding.bind never receives null.
      id = R.id.i_ride_flow_bottom_sheet;
      // Left as a plain View: this class never casts the included root and hands it on untyped.
      View iRideFlowBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (iRideFlowBottomSheet == null) {
        break missingId;
      }
      // Anything RideStatusSheetBinding.bind throws passes straight out of this method, and the
      // ids from iv_navigation_image on are never looked up.
      RideStatusSheetBinding rideFlowBottomSheet = RideStatusSheetBinding.bind(iRideFlowBottomSheet);

      id = R.id.iv_navigation_image;
      ImageView ivNavigationImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNavigationImage == null) {
        break missingId;
      }

      id = R.id.ll_earnings_container;
      LinearLayout llEarningsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEarningsContainer == null) {
        break missingId;
      }

      id = R.id.ll_location_header;
      LinearLayout llLocationHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLocationHeader == null) {
        break missingId;
      }

      id = R.id.ll_navigation_container;
      LinearLayout llNavigationContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNavigationContainer == null) {
        break missingId;
      }

      id = R.id.ll_online_sheet;
      LinearLayout llOnlineSheet = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOnlineSheet == null) {
        break missingId;
      }

      id = R.id.ll_way_point_header;
      LinearLayout llWayPointHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWayPointHeader == null) {
        break missingId;
      }

      id = R.id.mtv_on_off_desc;
      // MaterialTextView is a TextView subclass, but the cast demands MaterialTextView itself, so
      // a plain TextView with this id fails.
      MaterialTextView mtvOnOffDesc = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvOnOffDesc == null) {
        break missingId;
      }

      id = R.id.mtv_online;
      MaterialTextView mtvOnline = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvOnline == null) {
        break missingId;
      }

      id = R.id.tv_drop_location;
      TextView tvDropLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDropLocation == null) {
        break missingId;
      }

      id = R.id.tv_drop_title;
      TextView tvDropTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDropTitle == null) {
        break missingId;
      }

      id = R.id.tv_earnings;
      TextView tvEarnings = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEarnings == null) {
        break missingId;
      }

      id = R.id.tv_earnings_currency;
      TextView tvEarningsCurrency = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEarningsCurrency == null) {
        break missingId;
      }

      id = R.id.tv_location_name;
      // AppBarHomeBinding has fields with these same names; this lookup and the next search only
      // below the rootView given here.
      TextView tvLocationName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      id = R.id.tv_location_type;
      TextView tvLocationType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocationType == null) {
        break missingId;
      }

      id = R.id.tv_navigate;
      TextView tvNavigate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNavigate == null) {
        break missingId;
      }

      id = R.id.tv_price;
      // Example: if tv_price is absent while the 24 ids before it resolve, break leaves id as
      // R.id.tv_price, the message ends in ":id/tv_price", and tv_way_point onward is never tried.
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_way_point;
      TextView tvWayPoint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWayPoint == null) {
        break missingId;
      }

      id = R.id.tv_way_point_name;
      TextView tvWayPointName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWayPointName == null) {
        break missingId;
      }

      // The id name "view" is also used by the custom amount sheet layout. Here it is resolved
      // against this rootView.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      // As the last id, view is looked up only after every other child, including the sheet's
      // binding, has resolved.
      if (view == null) {
        break missingId;
      }

      // The root is cast only after all 29 children were found. A root of another type fails here
      // with ClassCastException rather than the missing-view error.
      return new ContentHomeBinding((ConstraintLayout) rootView, btnGoOfflineOnline, coordinatorLayout,
          cvEarningsContainer, cvLayout, cvOnlineSheet, fcvMap, flContainer, flOfflineContainer,
          rideFlowBottomSheet, ivNavigationImage, llEarningsContainer, llLocationHeader,
          llNavigationContainer, llOnlineSheet, llWayPointHeader, mtvOnOffDesc, mtvOnline,
          tvDropLocation, tvDropTitle, tvEarnings, tvEarningsCurrency, tvLocationName,
          tvLocationType, tvNavigate, tvPrice, tvWayPoint, tvWayPointName, view);
    }
    // Every break follows its own assignment, so id is always the view that failed.
    // getResourceName gives the full form, for example "com.ellelix.partner:id/fcv_map".
    String missingId = rootView.getResources().getResourceName(id);
    // Bind never returns null. A layout without one of these ids always ends in this unchecked
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
