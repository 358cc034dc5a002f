/*
 * Binds one incoming-request row. inflate() builds the view from item_list_incoming_request and
 * passes it to bind(). bind() looks up each child by id and either returns a binding holding all
 * of them or throws, naming the first id it could not find. Callers read the public fields to fill
 * the row and wire its buttons, and getRoot() returns the LinearLayout to place in a parent. Every
 * field is final and set only by the private constructor, so a binding always holds every view.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.ellelix.partner.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Typed references to item_list_incoming_request, one incoming ride request: pickup, drop, fare,
 * tips, estimated distance, distance and time to the pickup, and the accept and reject buttons.
 */
public final class ItemListIncomingRequestBinding {
  /**
   * The row's outer view, which bind() requires to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by the id tv_location_name.
   */
  @NonNull
  public final TextView tvPickupAddress;

  @NonNull
  public final TextView tvDropAddress;

  /**
   * Looked up by the id tv_estimated_fare.
   */
  @NonNull
  public final TextView tvFare;

  @NonNull
  public final MaterialTextView mtvTips;

  /**
   * Looked up by the id tv_total_distance.
   */
  @NonNull
  public final TextView tvDistanceKms;

  @NonNull
  public final TextView tvDistanceToUser;

  @NonNull
  public final TextView tvTimeAwayFromUser;

  @NonNull
  public final CircularProgressButton mbtnAccept;

  @NonNull
  public final CircularProgressButton mbtnReject;

  private ItemListIncomingRequestBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPickupAddress,
      @NonNull TextView tvDropAddress, @NonNull TextView tvFare, @NonNull MaterialTextView mtvTips,
      @NonNull TextView tvDistanceKms, @NonNull TextView tvDistanceToUser,
      @NonNull TextView tvTimeAwayFromUser, @NonNull CircularProgressButton mbtnAccept,
      @NonNull CircularProgressButton mbtnReject) {
    this.rootView = rootView;
    this.tvPickupAddress = tvPickupAddress;
    this.tvDropAddress = tvDropAddress;
    this.tvFare = tvFare;
    this.mtvTips = mtvTips;
    this.tvDistanceKms = tvDistanceKms;
    this.tvDistanceToUser = tvDistanceToUser;
    this.tvTimeAwayFromUser = tvTimeAwayFromUser;
    this.mbtnAccept = mbtnAccept;
    this.mbtnReject = mbtnReject;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListIncomingRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the parent's layout params still apply. When attachToParent is
    // true the view is then added by hand, which needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_list_incoming_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListIncomingRequestBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails it still holds the id of the missing
    // view for the message below.
    int id;
    // Each failed lookup breaks out of this block; the return inside it runs only when all nine
    // views are found.
    missingId: {
      id = R.id.tv_location_name;
      TextView tvPickupAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupAddress == null) {
        break missingId;
      }
      id = R.id.tv_drop_name;
      TextView tvDropAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDropAddress == null) {
        break missingId;
      }
      id = R.id.tv_estimated_fare;
      TextView tvFare = ViewBindings.findChildViewById(rootView, id);
      if (tvFare == null) {
        break missingId;
      }
      id = R.id.mtv_tips;
      MaterialTextView mtvTips = ViewBindings.findChildViewById(rootView, id);
      if (mtvTips == null) {
        break missingId;
      }
      id = R.id.tv_total_distance;
      TextView tvDistanceKms = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceKms == null) {
        break missingId;
      }
      id = R.id.tv_distance_to_user;
      TextView tvDistanceToUser = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceToUser == null) {
        break missingId;
      }
      id = R.id.tv_time_away_from_user;
      TextView tvTimeAwayFromUser = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAwayFromUser == null) {
        break missingId;
      }
      id = R.id.mbtn_accept;
      CircularProgressButton mbtnAccept = ViewBindings.findChildViewById(rootView, id);
      if (mbtnAccept == null) {
        break missingId;
      }
      id = R.id.mbtn_reject;
      CircularProgressButton mbtnReject = ViewBindings.findChildViewById(rootView, id);
      if (mbtnReject == null) {
        break missingId;
      }
      // Casts the given root, so a root that is not a LinearLayout throws ClassCastException.
      return new ItemListIncomingRequestBinding((LinearLayout) rootView, tvPickupAddress, tvDropAddress, tvFare, mtvTips,
          tvDistanceKms, tvDistanceToUser, tvTimeAwayFromUser, mbtnAccept, mbtnReject);
    }
    // getResourceName gives the full resource name; for example, a missing accept button yields a
    // name ending in id/mbtn_accept.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
