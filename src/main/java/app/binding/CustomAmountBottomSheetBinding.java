/*
 * Turns the custom-amount bottom sheet layout into a holder of its recharge button, amount field,
 * rupees label and divider. Both inflate overloads end in bind, which resolves the four views in a
 * fixed order and, on the first one absent, throws a NullPointerException naming it; a successful
 * bind yields fields that are all non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.google.android.material.textview.MaterialTextView;
import com.ellelix.partner.R;

import androidx.viewbinding.ViewBindings;

public final class CustomAmountBottomSheetBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularProgressButton rechargeButton;

  @NonNull
  public final EditText amountInput;

  @NonNull
  public final MaterialTextView rupeesLabel;

  @NonNull
  public final View divider;

  private CustomAmountBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull CircularProgressButton rechargeButton, @NonNull EditText amountInput,
      @NonNull MaterialTextView rupeesLabel, @NonNull View divider) {
    this.rootView = rootView;
    this.rechargeButton = rechargeButton;
    this.amountInput = amountInput;
    this.rupeesLabel = rupeesLabel;
    this.divider = divider;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAmountBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAmountBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand after inflating detached, so the returned binding wraps
    // the sheet's own root and not the parent; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_custom_amount_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAmountBottomSheetBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.cpb_recharge;
      CircularProgressButton rechargeButton = (CircularProgressButton) ViewBindings.findChildViewById(rootView, id);
      if (rechargeButton == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText amountInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.mtv_rupees;
      MaterialTextView rupeesLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (rupeesLabel == null) {
        break missingId;
      }

      id = R.id.view;
      // The divider is kept as a plain View, so no cast is applied and any view type with this id
      // is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws even though every child was found.
      return new CustomAmountBottomSheetBinding((LinearLayout) rootView, rechargeButton, amountInput,
          rupeesLabel, divider);
    }
    // Only a failed lookup jumps here, so id is the first missing view: with the button present
    // and et_amount absent, the message names et_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
