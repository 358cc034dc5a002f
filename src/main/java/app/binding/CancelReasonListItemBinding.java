/*
 * Binds one cancel-reason list row, a LinearLayout holding a check box and a text view, to a
 * holder whose public fields expose those views. inflate builds the row and passes its root to
 * bind, which finds each required child once and throws if one is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textview.MaterialTextView;
import com.ellelix.partner.R;

import androidx.viewbinding.ViewBindings;

public final class CancelReasonListItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbReason;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialTextView mtvReason;

  private CancelReasonListItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbReason,
      @NonNull LinearLayout container, @NonNull MaterialTextView mtvReason) {
    this.rootView = rootView;
    this.cbReason = cbReason;
    this.container = container;
    this.mtvReason = mtvReason;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelReasonListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the row's own root rather than the parent,
    // and the parent still supplies layout params; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cancel_reason_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelReasonListItemBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.cb_reason;
      CheckBox cbReason = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbReason == null) {
        break missingId;
      }

      // The container is the root itself, not a lookup, so it can never be missing and id keeps
      // the check box's value.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.mtv_reason;
      MaterialTextView mtvReason = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvReason == null) {
        break missingId;
      }

      return new CancelReasonListItemBinding((LinearLayout) rootView, cbReason, container,
          mtvReason);
    }
    // Reached only by a break: if cb_reason is found but mtv_reason is not, id is R.id.mtv_reason
    // and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
