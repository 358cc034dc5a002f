/*
 * Binds one upcoming-trip list card, inflated from list_item_upcoming_trip, to typed fields: a
 * cancel text, profile and map images, booking id, date and service name. bind checks each child
 * in a fixed order and only then builds the binding; otherwise it throws with the first id it
 * could not find. inflate creates the card and passes it to bind.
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

public final class UpcomingTripItemBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Looked up by the btn_cancel_ide id but typed as MaterialTextView, so the cast requires the
   * view to be one.
   */
  @NonNull
  public final MaterialTextView cancelButtonText;

  /**
   * The root CardView itself, the same object as rootView.
   */
  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ImageView mapImage;

  @NonNull
  public final MaterialTextView bookingIdText;

  @NonNull
  public final MaterialTextView dateText;

  @NonNull
  public final MaterialTextView serviceNameText;

  private UpcomingTripItemBinding(@NonNull final CardView rootView,
      @NonNull final MaterialTextView cancelButtonText, @NonNull final CardView cardContainer,
      @NonNull final ImageView profileImage, @NonNull final ImageView mapImage,
      @NonNull final MaterialTextView bookingIdText, @NonNull final MaterialTextView dateText,
      @NonNull final MaterialTextView serviceNameText) {
    this.rootView = rootView;
    this.cancelButtonText = cancelButtonText;
    this.cardContainer = cardContainer;
    this.profileImage = profileImage;
    this.mapImage = mapImage;
    this.bookingIdText = bookingIdText;
    this.dateText = dateText;
    this.serviceNameText = serviceNameText;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UpcomingTripItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot false keeps root as the card. If attachToParent is true, the card is added by
    // hand and parent must be non-null.
    final View root = inflater.inflate(R.layout.list_item_upcoming_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return UpcomingTripItemBinding.bind(root);
  }

  @NonNull
  public static UpcomingTripItemBinding bind(@NonNull final View rootView) {
    int i = 0;
    missingId: {
      i = R.id.btn_cancel_ide;
      final MaterialTextView cancelButtonText = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.btn_cancel_ide);
      if (cancelButtonText == null) {
        break missingId;
      }
      // The root is cast after the first lookup, so a root that is not a CardView throws
      // ClassCastException only once btn_cancel_ide has been found.
      final CardView cardContainer = (CardView) rootView;
      i = R.id.iv_profile;
      final ImageView profileImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_profile);
      if (profileImage == null) {
        break missingId;
      }
      // iv_static_map and mtv_booking_id are the same ids that PastTripItemBinding looks up; here
      // each is resolved under this card's own rootView.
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
      i = R.id.mtv_date;
      final MaterialTextView dateText = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.mtv_date);
      if (dateText == null) {
        break missingId;
      }
      i = R.id.mtv_service_name;
      final MaterialTextView serviceNameText = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.mtv_service_name);
      if (serviceNameText == null) {
        break missingId;
      }
      // Constructor order differs from lookup order, and rootView and cardContainer both receive
      // the cast card.
      return new UpcomingTripItemBinding(cardContainer, cancelButtonText, cardContainer, profileImage, mapImage, bookingIdText, dateText, serviceNameText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
  }
}
