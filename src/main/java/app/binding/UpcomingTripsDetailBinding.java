/*
 * Gives typed access to the views of the upcoming trip detail screen, whose root is a
 * LinearLayout. inflate builds the tree from R.layout.activity_upcoming_trips_detail and passes
 * its root to bind, which can also be called alone on a tree inflated elsewhere. bind finds
 * sixteen required children by id and gives them to the private constructor. The binding holds
 * only these references and is either complete or never created: the first id not found ends bind
 * with a NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.ellelix.partner.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Built only inside bind, so every public field is non-null once an instance exists.
 */
public final class UpcomingTripsDetailBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout ablToolbar;

  /**
   * Typed as CircleImageView. bind assigns whatever view carries R.id.avatar to this type, so a
   * view of another class under that id fails with ClassCastException during binding.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView bookingId;

  @NonNull
  public final Button call;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView firstName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView lblDestination;

  @NonNull
  public final TextView lblSource;

  @NonNull
  public final MaterialTextView mtvScreenTitle;

  @NonNull
  public final TextView payable;

  @NonNull
  public final TextView paymentMode;

  @NonNull
  public final AppCompatRatingBar rating;

  @NonNull
  public final TextView scheduleAt;

  @NonNull
  public final ImageView staticMap;

  @NonNull
  public final ImageView upcomingPayment;

  /**
   * Copies the arguments into fields without checks; bind has already rejected any null view
   * before calling it.
   */
  private UpcomingTripsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout ablToolbar, @NonNull CircleImageView avatar,
      @NonNull TextView bookingId, @NonNull Button call, @NonNull Button cancel,
      @NonNull TextView firstName, @NonNull ImageView ivBack, @NonNull TextView lblDestination,
      @NonNull TextView lblSource, @NonNull MaterialTextView mtvScreenTitle,
      @NonNull TextView payable, @NonNull TextView paymentMode, @NonNull AppCompatRatingBar rating,
      @NonNull TextView scheduleAt, @NonNull ImageView staticMap,
      @NonNull ImageView upcomingPayment) {
    this.rootView = rootView;
    this.ablToolbar = ablToolbar;
    this.avatar = avatar;
    this.bookingId = bookingId;
    this.call = call;
    this.cancel = cancel;
    this.firstName = firstName;
    this.ivBack = ivBack;
    this.lblDestination = lblDestination;
    this.lblSource = lblSource;
    this.mtvScreenTitle = mtvScreenTitle;
    this.payable = payable;
    this.paymentMode = paymentMode;
    this.rating = rating;
    this.scheduleAt = scheduleAt;
    this.staticMap = staticMap;
    this.upcomingPayment = upcomingPayment;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpcomingTripsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false makes LayoutInflater return the layout's own root, while a
   * non-null parent still supplies LayoutParams. When attachToParent is true with a null parent,
   * the call fails at addView.
   */
  @NonNull
  public static UpcomingTripsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_upcoming_trips_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, the exception is thrown after any addView above, leaving the root
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static UpcomingTripsDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups follow the alphabetical order of the field names; if both call and rating are
    // absent, id is R.id.call at the break, so the message names call.
    missingId: {
      id = R.id.abl_toolbar;
      AppBarLayout ablToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ablToolbar == null) {
        break missingId;
      }

      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.booking_id;
      TextView bookingId = ViewBindings.findChildViewById(rootView, id);
      if (bookingId == null) {
        break missingId;
      }

      id = R.id.call;
      Button call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.first_name;
      TextView firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // This id is written in camel case, unlike the underscore ids around it; the lookup and the
      // failure report work the same way.
      id = R.id.lblDestination;
      TextView lblDestination = ViewBindings.findChildViewById(rootView, id);
      if (lblDestination == null) {
        break missingId;
      }

      id = R.id.lblSource;
      TextView lblSource = ViewBindings.findChildViewById(rootView, id);
      if (lblSource == null) {
        break missingId;
      }

      id = R.id.mtv_screen_title;
      MaterialTextView mtvScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtvScreenTitle == null) {
        break missingId;
      }

      id = R.id.payable;
      TextView payable = ViewBindings.findChildViewById(rootView, id);
      if (payable == null) {
        break missingId;
      }

      id = R.id.payment_mode;
      TextView paymentMode = ViewBindings.findChildViewById(rootView, id);
      if (paymentMode == null) {
        break missingId;
      }

      id = R.id.rating;
      AppCompatRatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.schedule_at;
      TextView scheduleAt = ViewBindings.findChildViewById(rootView, id);
      if (scheduleAt == null) {
        break missingId;
      }

      id = R.id.static_map;
      ImageView staticMap = ViewBindings.findChildViewById(rootView, id);
      if (staticMap == null) {
        break missingId;
      }

      id = R.id.upcoming_payment;
      ImageView upcomingPayment = ViewBindings.findChildViewById(rootView, id);
      if (upcomingPayment == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast to LinearLayout is the only check
      // on the root's own type.
      return new UpcomingTripsDetailBinding((LinearLayout) rootView, ablToolbar, avatar, bookingId,
          call, cancel, firstName, ivBack, lblDestination, lblSource, mtvScreenTitle, payable,
          paymentMode, rating, scheduleAt, staticMap, upcomingPayment);
    }
    // The resource name is the full package:type/entry string of the failing id, which is the last
    // value assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
