/*
 * Wraps the views of the bottom_sheet_ride_status layout as typed final fields, so callers reach
 * each child without their own findViewById calls. Callers get an instance through inflate or
 * bind, and inflate builds the view tree from that layout and hands its root to bind. bind looks
 * up each required child by id in a fixed order. On the first lookup that returns null, it stops
 * and throws a NullPointerException naming that id. The root must be a LinearLayout, and it is
 * exposed both through getRoot and through the llSubLayout field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.ellelix.partner.R;

/**
 * The constructor is private, so instances are created only inside bind. Every field therefore
 * refers to a view that was already found in the tree, and none of them can be reassigned
 * afterwards.
 */
public final class RideStatusSheetBinding {
  /**
   * The inflated root, returned by getRoot. It is the same object as llSubLayout, because bind
   * passes the cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is set once, from the lookup with the matching id in bind, so a caller
   * may use it without a null check.
   */
  @NonNull
  public final ConstraintLayout clRideStatusView;

  @NonNull
  public final ImageView ivDriver;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final LinearLayout llAmountToBePaid;

  @NonNull
  public final LinearLayout llCancelRideView;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llDistanceAndStartLocation;

  @NonNull
  public final LinearLayout llInvoiceView;

  /**
   * Typed as a CoordinatorLayout, not a LinearLayout as the prefix might suggest, and bind reads
   * it with that type.
   */
  @NonNull
  public final CoordinatorLayout llMainContainer;

  /**
   * Not looked up by id: bind assigns the root view itself. Changes made through this field affect
   * the same view that getRoot returns.
   */
  @NonNull
  public final LinearLayout llSubLayout;

  @NonNull
  public final LinearLayout llSubContainer;

  @NonNull
  public final LinearLayout llTimeAwayFromDestination;

  @NonNull
  public final LinearLayout llUserContact;

  @NonNull
  public final LinearLayout llUserDetails;

  @NonNull
  public final LinearLayout llWaitingTimer;

  @NonNull
  public final MaterialButton mbtnCancel;

  @NonNull
  public final MaterialButton mbtnConfirmPayment;

  @NonNull
  public final MaterialButton mbtnNavigate;

  @NonNull
  public final MaterialButton mbtnStatus;

  @NonNull
  public final MaterialButton mbtnSubmit;

  @NonNull
  public final MaterialTextView mtvBookingId;

  @NonNull
  public final MaterialTextView mtvCall;

  @NonNull
  public final MaterialTextView mtvDestinationDetails;

  @NonNull
  public final MaterialTextView mtvDestinationLabel;

  @NonNull
  public final MaterialTextView mtvDistance;

  @NonNull
  public final MaterialTextView mtvEstimatedFare;

  @NonNull
  public final MaterialTextView mtvPayableAmount;

  @NonNull
  public final MaterialTextView mtvPaymentModeType;

  @NonNull
  public final MaterialTextView mtvPromotionAmount;

  @NonNull
  public final MaterialTextView mtvRateWithTxt;

  @NonNull
  public final MaterialTextView mtvStartLocation;

  @NonNull
  public final MaterialTextView mtvTimeAwayFromDestination;

  @NonNull
  public final MaterialTextView mtvTips;

  @NonNull
  public final MaterialTextView mtvTotalAmount;

  @NonNull
  public final MaterialTextView mtvUserName;

  @NonNull
  public final MaterialTextView mtvUserRating;

  @NonNull
  public final MaterialTextView mtvWaitingAmount;

  @NonNull
  public final MaterialTextView mtvWaitingTimer;

  @NonNull
  public final MaterialTextView mtvWalletAmount;

  @NonNull
  public final ProgressBar pbCancel;

  @NonNull
  public final ProgressBar pbConfirmPayment;

  @NonNull
  public final ProgressBar pbStatus;

  @NonNull
  public final ProgressBar pbSubmit;

  @NonNull
  public final ProgressBar pbWaitingTime;

  /**
   * Only the reference is held here. No adapter or layout manager is set, so a caller must attach
   * those before any items can appear.
   */
  @NonNull
  public final RecyclerView rvReason;

  @NonNull
  public final TextInputEditText tietComments;

  /**
   * Typed only as View, so a caller that needs a subclass must cast it; its id is R.id.view.
   */
  @NonNull
  public final View view;

  /**
   * Stores the arguments as given and does no checks of its own, relying on bind to pass only
   * views that were found. The parameter order must match the argument list in bind: many adjacent
   * parameters share a type, so a swap would still compile but bind the wrong views.
   */
  private RideStatusSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clRideStatusView, @NonNull ImageView ivDriver,
      @NonNull ImageView ivMsg, @NonNull LinearLayout llAmountToBePaid,
      @NonNull LinearLayout llCancelRideView, @NonNull LinearLayout llContact,
      @NonNull LinearLayout llDistanceAndStartLocation, @NonNull LinearLayout llInvoiceView,
      @NonNull CoordinatorLayout llMainContainer, @NonNull LinearLayout llSubLayout,
      @NonNull LinearLayout llSubContainer,
      @NonNull LinearLayout llTimeAwayFromDestination, @NonNull LinearLayout llUserContact,
      @NonNull LinearLayout llUserDetails, @NonNull LinearLayout llWaitingTimer,
      @NonNull MaterialButton mbtnCancel, @NonNull MaterialButton mbtnConfirmPayment,
      @NonNull MaterialButton mbtnNavigate, @NonNull MaterialButton mbtnStatus,
      @NonNull MaterialButton mbtnSubmit, @NonNull MaterialTextView mtvBookingId,
      @NonNull MaterialTextView mtvCall, @NonNull MaterialTextView mtvDestinationDetails,
      @NonNull MaterialTextView mtvDestinationLabel, @NonNull MaterialTextView mtvDistance,
      @NonNull MaterialTextView mtvEstimatedFare, @NonNull MaterialTextView mtvPayableAmount,
      @NonNull MaterialTextView mtvPaymentModeType, @NonNull MaterialTextView mtvPromotionAmount,
      @NonNull MaterialTextView mtvRateWithTxt, @NonNull MaterialTextView mtvStartLocation,
      @NonNull MaterialTextView mtvTimeAwayFromDestination, @NonNull MaterialTextView mtvTips,
      @NonNull MaterialTextView mtvTotalAmount, @NonNull MaterialTextView mtvUserName,
      @NonNull MaterialTextView mtvUserRating, @NonNull MaterialTextView mtvWaitingAmount,
      @NonNull MaterialTextView mtvWaitingTimer, @NonNull MaterialTextView mtvWalletAmount,
      @NonNull ProgressBar pbCancel, @NonNull ProgressBar pbConfirmPayment,
      @NonNull ProgressBar pbStatus, @NonNull ProgressBar pbSubmit,
      @NonNull ProgressBar pbWaitingTime, @NonNull RecyclerView rvReason,
      @NonNull TextInputEditText tietComments, @NonNull View view) {
    this.rootView = rootView;
    this.clRideStatusView = clRideStatusView;
    this.ivDriver = ivDriver;
    this.ivMsg = ivMsg;
    this.llAmountToBePaid = llAmountToBePaid;
    this.llCancelRideView = llCancelRideView;
    this.llContact = llContact;
    this.llDistanceAndStartLocation = llDistanceAndStartLocation;
    this.llInvoiceView = llInvoiceView;
    this.llMainContainer = llMainContainer;
    this.llSubLayout = llSubLayout;
    this.llSubContainer = llSubContainer;
    this.llTimeAwayFromDestination = llTimeAwayFromDestination;
    this.llUserContact = llUserContact;
    this.llUserDetails = llUserDetails;
    this.llWaitingTimer = llWaitingTimer;
    this.mbtnCancel = mbtnCancel;
    this.mbtnConfirmPayment = mbtnConfirmPayment;
    this.mbtnNavigate = mbtnNavigate;
    this.mbtnStatus = mbtnStatus;
    this.mbtnSubmit = mbtnSubmit;
    this.mtvBookingId = mtvBookingId;
    this.mtvCall = mtvCall;
    this.mtvDestinationDetails = mtvDestinationDetails;
    this.mtvDestinationLabel = mtvDestinationLabel;
    this.mtvDistance = mtvDistance;
    this.mtvEstimatedFare = mtvEstimatedFare;
    this.mtvPayableAmount = mtvPayableAmount;
    this.mtvPaymentModeType = mtvPaymentModeType;
    this.mtvPromotionAmount = mtvPromotionAmount;
    this.mtvRateWithTxt = mtvRateWithTxt;
    this.mtvStartLocation = mtvStartLocation;
    this.mtvTimeAwayFromDestination = mtvTimeAwayFromDestination;
    this.mtvTips = mtvTips;
    this.mtvTotalAmount = mtvTotalAmount;
    this.mtvUserName = mtvUserName;
    this.mtvUserRating = mtvUserRating;
    this.mtvWaitingAmount = mtvWaitingAmount;
    this.mtvWaitingTimer = mtvWaitingTimer;
    this.mtvWalletAmount = mtvWalletAmount;
    this.pbCancel = pbCancel;
    this.pbConfirmPayment = pbConfirmPayment;
    this.pbStatus = pbStatus;
    this.pbSubmit = pbSubmit;
    this.pbWaitingTime = pbWaitingTime;
    this.rvReason = rvReason;
    this.tietComments = tietComments;
    this.view = view;
  }

  /**
   * Returns the root passed to bind. For an instance made by inflate, that is the top view of
   * bottom_sheet_ride_status, attached to a parent only if attachToParent was true.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root is created detached. LayoutInflater builds the root's layout
   * parameters only when a parent is given, so the layout's own root layout attributes are not
   * applied.
   */
  @NonNull
  public static RideStatusSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RideStatusSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, and bind always receives that root. Passing parent still lets the inflater create
    // layout parameters suited to it.
    View root = inflater.inflate(R.layout.bottom_sheet_ride_status, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first missing id in lookup order. Throws
   * ClassCastException if rootView is not a LinearLayout or if a found view's type differs from
   * its field. Example: if both iv_msg and mtv_tips are absent, the message names iv_msg, because
   * that lookup runs first and breaks out of the block.
   */
  @NonNull
  public static RideStatusSheetBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below can name the missing one.
    int id;
    // Each failed lookup leaves this labeled block with break, which skips the return and lands on
    // the throw after the block. Only when every lookup succeeds does control reach the return
    // inside it.
    missingId: {
      id = R.id.cl_ride_status_view;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // if rootView is not a ViewGroup. In that case this first lookup already fails, and the
      // error names cl_ride_status_view.
      ConstraintLayout clRideStatusView = ViewBindings.findChildViewById(rootView, id);
      if (clRideStatusView == null) {
        // Breaking here instead of throwing keeps one throw site, which builds its message from
        // whatever id holds at that moment.
        break missingId;
      }

      id = R.id.iv_driver;
      ImageView ivDriver = ViewBindings.findChildViewById(rootView, id);
      if (ivDriver == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.ll_amount_to_be_paid;
      LinearLayout llAmountToBePaid = ViewBindings.findChildViewById(rootView, id);
      if (llAmountToBePaid == null) {
        break missingId;
      }

      id = R.id.ll_cancel_ride_view;
      LinearLayout llCancelRideView = ViewBindings.findChildViewById(rootView, id);
      if (llCancelRideView == null) {
        break missingId;
      }

      id = R.id.ll_contact;
      LinearLayout llContact = ViewBindings.findChildViewById(rootView, id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.ll_distance_and_start_location;
      LinearLayout llDistanceAndStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (llDistanceAndStartLocation == null) {
        break missingId;
      }

      id = R.id.ll_invoice_view;
      LinearLayout llInvoiceView = ViewBindings.findChildViewById(rootView, id);
      if (llInvoiceView == null) {
        break missingId;
      }

      id = R.id.ll_main_container;
      // The generic result of findChildViewById is cast to CoordinatorLayout here, so a view of
      // another type with this id throws ClassCastException before it reaches the null check.
      CoordinatorLayout llMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMainContainer == null) {
        break missingId;
      }

      // Taken from rootView directly rather than by id, since the search used for the other fields
      // covers only the root's descendants. If rootView is not a LinearLayout, this cast throws
      // ClassCastException before any of the lookups that follow run.
      LinearLayout llSubLayout = (LinearLayout) rootView;

      id = R.id.ll_sub_container;
      LinearLayout llSubContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSubContainer == null) {
        break missingId;
      }

      id = R.id.ll_time_away_from_destination;
      LinearLayout llTimeAwayFromDestination = ViewBindings.findChildViewById(rootView, id);
      if (llTimeAwayFromDestination == null) {
        break missingId;
      }

      id = R.id.ll_user_contact;
      LinearLayout llUserContact = ViewBindings.findChildViewById(rootView, id);
      if (llUserContact == null) {
        break missingId;
      }

      id = R.id.ll_user_details;
      LinearLayout llUserDetails = ViewBindings.findChildViewById(rootView, id);
      if (llUserDetails == null) {
        break missingId;
      }

      id = R.id.ll_waiting_timer;
      LinearLayout llWaitingTimer = ViewBindings.findChildViewById(rootView, id);
      if (llWaitingTimer == null) {
        break missingId;
      }

      id = R.id.mbtn_cancel;
      MaterialButton mbtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (mbtnCancel == null) {
        break missingId;
      }

      id = R.id.mbtn_confirm_payment;
      MaterialButton mbtnConfirmPayment = ViewBindings.findChildViewById(rootView, id);
      if (mbtnConfirmPayment == null) {
        break missingId;
      }

      id = R.id.mbtn_navigate;
      MaterialButton mbtnNavigate = ViewBindings.findChildViewById(rootView, id);
      if (mbtnNavigate == null) {
        break missingId;
      }

      id = R.id.mbtn_status;
      MaterialButton mbtnStatus = ViewBindings.findChildViewById(rootView, id);
      if (mbtnStatus == null) {
        break missingId;
      }

      id = R.id.mbtn_submit;
      MaterialButton mbtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (mbtnSubmit == null) {
        break missingId;
      }

      id = R.id.mtv_booking_id;
      MaterialTextView mtvBookingId = ViewBindings.findChildViewById(rootView, id);
      if (mtvBookingId == null) {
        break missingId;
      }

      id = R.id.mtv_call;
      MaterialTextView mtvCall = ViewBindings.findChildViewById(rootView, id);
      if (mtvCall == null) {
        break missingId;
      }

      id = R.id.mtv_destination_details;
      MaterialTextView mtvDestinationDetails = ViewBindings.findChildViewById(rootView, id);
      if (mtvDestinationDetails == null) {
        break missingId;
      }

      id = R.id.mtv_destination_label;
      MaterialTextView mtvDestinationLabel = ViewBindings.findChildViewById(rootView, id);
      if (mtvDestinationLabel == null) {
        break missingId;
      }

      id = R.id.mtv_distance;
      MaterialTextView mtvDistance = ViewBindings.findChildViewById(rootView, id);
      if (mtvDistance == null) {
        break missingId;
      }

      id = R.id.mtv_estimated_fare;
      MaterialTextView mtvEstimatedFare = ViewBindings.findChildViewById(rootView, id);
      if (mtvEstimatedFare == null) {
        break missingId;
      }

      id = R.id.mtv_payable_amount;
      MaterialTextView mtvPayableAmount = ViewBindings.findChildViewById(rootView, id);
      if (mtvPayableAmount == null) {
        break missingId;
      }

      id = R.id.mtv_payment_mode_type;
      MaterialTextView mtvPaymentModeType = ViewBindings.findChildViewById(rootView, id);
      if (mtvPaymentModeType == null) {
        break missingId;
      }

      id = R.id.mtv_promotion_amount;
      MaterialTextView mtvPromotionAmount = ViewBindings.findChildViewById(rootView, id);
      if (mtvPromotionAmount == null) {
        break missingId;
      }

      id = R.id.mtv_rate_with_txt;
      MaterialTextView mtvRateWithTxt = ViewBindings.findChildViewById(rootView, id);
      if (mtvRateWithTxt == null) {
        break missingId;
      }

      id = R.id.mtv_start_location;
      MaterialTextView mtvStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (mtvStartLocation == null) {
        break missingId;
      }

      id = R.id.mtv_time_away_from_destination;
      MaterialTextView mtvTimeAwayFromDestination = ViewBindings.findChildViewById(rootView, id);
      if (mtvTimeAwayFromDestination == null) {
        break missingId;
      }

      id = R.id.mtv_tips;
      MaterialTextView mtvTips = ViewBindings.findChildViewById(rootView, id);
      if (mtvTips == null) {
        break missingId;
      }

      id = R.id.mtv_total_amount;
      MaterialTextView mtvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (mtvTotalAmount == null) {
        break missingId;
      }

      id = R.id.mtv_user_name;
      MaterialTextView mtvUserName = ViewBindings.findChildViewById(rootView, id);
      if (mtvUserName == null) {
        break missingId;
      }

      id = R.id.mtv_user_rating;
      MaterialTextView mtvUserRating = ViewBindings.findChildViewById(rootView, id);
      if (mtvUserRating == null) {
        break missingId;
      }

      id = R.id.mtv_waiting_amount;
      MaterialTextView mtvWaitingAmount = ViewBindings.findChildViewById(rootView, id);
      if (mtvWaitingAmount == null) {
        break missingId;
      }

      id = R.id.mtv_waiting_timer;
      MaterialTextView mtvWaitingTimer = ViewBindings.findChildViewById(rootView, id);
      if (mtvWaitingTimer == null) {
        break missingId;
      }

      id = R.id.mtv_wallet_amount;
      MaterialTextView mtvWalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (mtvWalletAmount == null) {
        break missingId;
      }

      id = R.id.pb_cancel;
      ProgressBar pbCancel = ViewBindings.findChildViewById(rootView, id);
      if (pbCancel == null) {
        break missingId;
      }

      id = R.id.pb_confirm_payment;
      ProgressBar pbConfirmPayment = ViewBindings.findChildViewById(rootView, id);
      if (pbConfirmPayment == null) {
        break missingId;
      }

      id = R.id.pb_status;
      ProgressBar pbStatus = ViewBindings.findChildViewById(rootView, id);
      if (pbStatus == null) {
        break missingId;
      }

      id = R.id.pb_submit;
      ProgressBar pbSubmit = ViewBindings.findChildViewById(rootView, id);
      if (pbSubmit == null) {
        break missingId;
      }

      id = R.id.pb_waiting_time;
      ProgressBar pbWaitingTime = ViewBindings.findChildViewById(rootView, id);
      if (pbWaitingTime == null) {
        break missingId;
      }

      id = R.id.rv_reason;
      RecyclerView rvReason = ViewBindings.findChildViewById(rootView, id);
      if (rvReason == null) {
        break missingId;
      }

      id = R.id.tiet_comments;
      TextInputEditText tietComments = ViewBindings.findChildViewById(rootView, id);
      if (tietComments == null) {
        break missingId;
      }

      // Last lookup. Its id name is just view, so an error raised from here ends in id/view.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all lookups succeeded. The root is passed twice, once as rootView and
      // once as llSubLayout, and the remaining arguments follow the constructor's parameter order
      // exactly.
      return new RideStatusSheetBinding((LinearLayout) rootView, clRideStatusView, ivDriver, ivMsg,
          llAmountToBePaid, llCancelRideView, llContact, llDistanceAndStartLocation,
          llInvoiceView, llMainContainer, llSubLayout, llSubContainer, llTimeAwayFromDestination,
          llUserContact, llUserDetails, llWaitingTimer, mbtnCancel, mbtnConfirmPayment,
          mbtnNavigate, mbtnStatus, mbtnSubmit, mtvBookingId, mtvCall, mtvDestinationDetails,
          mtvDestinationLabel, mtvDistance, mtvEstimatedFare, mtvPayableAmount, mtvPaymentModeType,
          mtvPromotionAmount, mtvRateWithTxt, mtvStartLocation, mtvTimeAwayFromDestination, mtvTips,
          mtvTotalAmount, mtvUserName, mtvUserRating, mtvWaitingAmount, mtvWaitingTimer,
          mtvWalletAmount, pbCancel, pbConfirmPayment, pbStatus, pbSubmit, pbWaitingTime, rvReason,
          tietComments, view);
    }
    // getResourceName returns the full name, for example "com.ellelix.partner:id/mtv_tips". The
    // message therefore names the view that was not found in the inflated tree.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception is thrown instead of returning null, so bind never yields a partial
    // binding. A caller that catches it gets no instance at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
