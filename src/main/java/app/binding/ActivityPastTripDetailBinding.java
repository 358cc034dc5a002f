/*
 * Binds the activity_past_trip_detail layout to typed fields: eighteen required child views, plus
 * a RelativeLayout root kept behind getRoot. The inflate overloads create the view tree and
 * delegate to bind. bind can also wrap a tree that is already inflated. bind finds each child by
 * id in declaration order and builds the instance only once every lookup has returned a view. If
 * any lookup fails, no instance is created and a NullPointerException carries the resource name of
 * the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.ellelix.partner.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ActivityPastTripDetailBinding {
  /**
   * Returned by getRoot. It is the View given to bind, narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A CircleImageView, not a plain ImageView, so the layout must declare this id with that class
   * or the cast in bind fails.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView bookingId;

  @NonNull
  public final TextView finishedAt;

  @NonNull
  public final TextView finishedAtTime;

  @NonNull
  public final TextView firstName;

  @NonNull
  public final ImageView ivBack;

  /**
   * The lblDestination and lblSource fields take their ids verbatim, in camelCase, unlike the
   * snake_case ids of the other fields.
   */
  @NonNull
  public final TextView lblDestination;

  @NonNull
  public final TextView lblSource;

  @NonNull
  public final MaterialTextView mtvScreenTitle;

  @NonNull
  public final TextView payable;

  @NonNull
  public final ImageView paymentImage;

  @NonNull
  public final TextView paymentMode;

  /**
   * An AppCompatRatingBar. bind casts the found view to this exact type.
   */
  @NonNull
  public final AppCompatRatingBar rating;

  @NonNull
  public final ImageView staticMap;

  @NonNull
  public final MaterialTextView tvMenuOptions;

  @NonNull
  public final TextView userComment;

  @NonNull
  public final Button viewReceipt;

  /**
   * Private, so bind is the only way to build an instance. Nine parameters are TextView and three
   * are ImageView, and MaterialTextView values also fit TextView slots, so a reordered argument
   * list in bind would compile yet misassign views.
   */
  private ActivityPastTripDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CircleImageView avatar,
      @NonNull TextView bookingId, @NonNull TextView finishedAt, @NonNull TextView finishedAtTime,
      @NonNull TextView firstName, @NonNull ImageView ivBack, @NonNull TextView lblDestination,
      @NonNull TextView lblSource, @NonNull MaterialTextView mtvScreenTitle,
      @NonNull TextView payable, @NonNull ImageView paymentImage, @NonNull TextView paymentMode,
      @NonNull AppCompatRatingBar rating, @NonNull ImageView staticMap,
      @NonNull MaterialTextView tvMenuOptions, @NonNull TextView userComment,
      @NonNull Button viewReceipt) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.avatar = avatar;
    this.bookingId = bookingId;
    this.finishedAt = finishedAt;
    this.finishedAtTime = finishedAtTime;
    this.firstName = firstName;
    this.ivBack = ivBack;
    this.lblDestination = lblDestination;
    this.lblSource = lblSource;
    this.mtvScreenTitle = mtvScreenTitle;
    this.payable = payable;
    this.paymentImage = paymentImage;
    this.paymentMode = paymentMode;
    this.rating = rating;
    this.staticMap = staticMap;
    this.tvMenuOptions = tvMenuOptions;
    this.userComment = userComment;
    this.viewReceipt = viewReceipt;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPastTripDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPastTripDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so root is the layout's own top view. That is the
    // view bind expects, rather than the parent.
    View root = inflater.inflate(R.layout.activity_past_trip_detail, parent, false);
    if (attachToParent) {
      // Attaches manually when asked. A true flag with a null parent would fail at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPastTripDetailBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the code after the block knows which view broke the chain.
    int id;
    // The labelled block acts as an early exit. Any null lookup breaks to the throw below, and
    // success returns from inside.
    missingId: {
      id = R.id.abl_toolbar;
      // The cast is unchecked until runtime. A view of another class under this id throws
      // ClassCastException rather than the missing-view error.
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.avatar;
      CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.booking_id;
      TextView bookingId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookingId == null) {
        break missingId;
      }

      id = R.id.finished_at;
      TextView finishedAt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (finishedAt == null) {
        break missingId;
      }

      id = R.id.finished_at_time;
      TextView finishedAtTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (finishedAtTime == null) {
        break missingId;
      }

      id = R.id.first_name;
      TextView firstName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lblDestination;
      TextView lblDestination = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblDestination == null) {
        break missingId;
      }

      id = R.id.lblSource;
      TextView lblSource = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblSource == null) {
        break missingId;
      }

      id = R.id.mtv_screen_title;
      MaterialTextView mtvScreenTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvScreenTitle == null) {
        break missingId;
      }

      id = R.id.payable;
      TextView payable = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (payable == null) {
        break missingId;
      }

      id = R.id.payment_image;
      ImageView paymentImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (paymentImage == null) {
        break missingId;
      }

      // Example: if payment_mode is missing, the twelve earlier lookups succeed, id stays
      // R.id.payment_mode, and the later fields are never searched.
      id = R.id.payment_mode;
      TextView paymentMode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentMode == null) {
        break missingId;
      }

      id = R.id.rating;
      AppCompatRatingBar rating = (AppCompatRatingBar) ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.static_map;
      ImageView staticMap = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (staticMap == null) {
        break missingId;
      }

      id = R.id.tv_menu_options;
      MaterialTextView tvMenuOptions = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMenuOptions == null) {
        break missingId;
      }

      id = R.id.user_comment;
      TextView userComment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userComment == null) {
        break missingId;
      }

      id = R.id.view_receipt;
      Button viewReceipt = (Button) ViewBindings.findChildViewById(rootView, id);
      if (viewReceipt == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout happens only after all children are found. A layout
      // with a different root class fails here with ClassCastException.
      return new ActivityPastTripDetailBinding((RelativeLayout) rootView, appBarLayout, avatar,
          bookingId, finishedAt, finishedAtTime, firstName, ivBack, lblDestination, lblSource,
          mtvScreenTitle, payable, paymentImage, paymentMode, rating, staticMap, tvMenuOptions,
          userComment, viewReceipt);
    }
    // Runs only after a break. getResourceName converts the int id to a readable
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
