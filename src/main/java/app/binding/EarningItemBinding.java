/*
 * Binds the three text views of one earning list row, inflated from list_item_earning, to typed
 * fields. inflate inflates the row and hands it to bind. bind casts the root, then finds the
 * amount, distance and time views in that order, and throws with the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ellelix.partner.R;

public final class EarningItemBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView timeText;

  private EarningItemBinding(@NonNull final LinearLayout rootView, @NonNull final LinearLayout container,
      @NonNull final TextView amountText, @NonNull final TextView distanceText, @NonNull final TextView timeText) {
    this.rootView = rootView;
    this.container = container;
    this.amountText = amountText;
    this.distanceText = distanceText;
    this.timeText = timeText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching, so parent only supplies layout params. If attachToParent is true,
   * parent must be non-null for the addView below.
   */
  @NonNull
  public static EarningItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.list_item_earning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return EarningItemBinding.bind(root);
  }

  @NonNull
  public static EarningItemBinding bind(@NonNull final View rootView) {
    // i tracks the id being looked up, so the exception names the first view not found. Example:
    // with tv_amount present and tv_distance absent, the message names tv_distance.
    int i = 0;
    missingId: {
      // The root is cast before any lookup. A root that is not a LinearLayout therefore throws
      // ClassCastException before the missing-view checks run.
      final LinearLayout container = (LinearLayout) rootView;
      i = R.id.tv_amount;
      final TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_amount);
      if (amountText == null) {
        break missingId;
      }
      i = R.id.tv_distance;
      final TextView distanceText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_distance);
      if (distanceText == null) {
        break missingId;
      }
      i = R.id.tv_time;
      final TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_time);
      if (timeText == null) {
        break missingId;
      }
      return new EarningItemBinding((LinearLayout) rootView, container, amountText, distanceText, timeText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
  }
}
