/*
 * Wraps an existing error view, bound from a view the caller already has, and exposes its
 * LinearLayout container and its error text view.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.ellelix.partner.R;

public final class ErrorLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView errorText;

  private ErrorLayoutBinding(@NonNull final LinearLayout rootView, @NonNull final LinearLayout container,
      @NonNull final TextView errorText) {
    this.rootView = rootView;
    this.container = container;
    this.errorText = errorText;
  }

  @NonNull
  public static ErrorLayoutBinding bind(@NonNull final View rootView) {
    // Cast first, so a root of another type fails with ClassCastException before tv_error is
    // searched for.
    final LinearLayout container = (LinearLayout) rootView;
    final TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_error);
    if (errorText == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.tv_error)));
    }
    // The root is passed twice, so container and rootView are the same LinearLayout.
    return new ErrorLayoutBinding(container, container, errorText);
  }
}
