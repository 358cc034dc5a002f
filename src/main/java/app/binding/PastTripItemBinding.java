/*
 * Binds one past-trip list card, inflated from list_item_past_trip, to typed fields for the
 * avatar, map image, booking id, finish time, payable amount and service name. inflate creates the
 * card view and calls bind. bind looks up each child in a fixed order, and the constructor runs
 * only when all are present. The card root is exposed both through getRoot and as cardContainer.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.ellelix.partner.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PastTripItemBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView avatarImage;

  /**
   * Same CardView instance as rootView.
   */
  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final ImageView mapImage;

  @NonNull
  public final MaterialTextView bookingIdText;

  @NonNull
  public final MaterialTextView finishedAtText;

  @NonNull
  public final MaterialTextView payableText;

  @NonNull
  public final MaterialTextView serviceNameText;

  private PastTripItemBinding(@NonNull final CardView rootView, @NonNull final CircleImageView avatarImage,
      @NonNull final CardView cardContainer, @NonNull final ImageView mapImage,
      @NonNull final MaterialTextView bookingIdText, @NonNull final MaterialTextView finishedAtText,
      @NonNull final MaterialTextView payableText, @NonNull final MaterialTextView serviceNameText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.cardContainer = cardContainer;
    this.mapImage = mapImage;
    this.bookingIdText = bookingIdText;
    this.finishedAtText = finishedAtText;
    this.payableText = payableText;
    this.serviceNameText = serviceNameText;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PastTripItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflated detached, so the parent only provides layout params. If attachToParent is true, the
    // card is added by hand and parent must be non-null.
    final View root = inflater.inflate(R.layout.list_item_past_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return PastTripItemBinding.bind(root);
  }

  @NonNull
  public static PastTripItemBinding bind(@NonNull final View rootView) {
    // i holds the id currently being looked up. Example: if civ_avatar and iv_static_map resolve
    // but mtv_booking_id does not, the exception names mtv_booking_id.
    int i = 0;
    missingId: {
      i = R.id.civ_avatar;
      final CircleImageView avatarImage = (CircleImageView) ViewBindings.findChildViewById(rootView, R.id.civ_avatar);
      if (avatarImage == null) {
        break missingId;
      }
      // The root is cast between the avatar and map lookups. A root that is not a CardView
      // therefore throws ClassCastException only after civ_avatar has been found.
      final CardView cardContainer = (CardView) rootView;
      i = R.id.iv_static_map;
      final ImageView mapImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_static_map);
      if (mapImage == null) {
        break missingId;
      }
      i = R.id.mtv_booking_id;
      final MaterialTextView bookingIdText = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.mtv_booking_id);
      if (bookingIdText == null) {
        break missingId;
      }
      i = R.id.mtv_finished_at;
      final MaterialTextView finishedAtText = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.mtv_finished_at);
      if (finishedAtText == null) {
        break missingId;
      }
      i = R.id.mtv_payable;
      final MaterialTextView payableText = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.mtv_payable);
      if (payableText == null) {
        break missingId;
      }
      i = R.id.mtv_service_name;
      final MaterialTextView serviceNameText = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.mtv_service_name);
      if (serviceNameText == null) {
        break missingId;
      }
      // cardContainer is passed twice, filling both the private rootView and the public
      // cardContainer.
      return new PastTripItemBinding(cardContainer, avatarImage, cardContainer, mapImage, bookingIdText, finishedAtText, payableText, serviceNameText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
  }
}
