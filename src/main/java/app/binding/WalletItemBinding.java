/*
 * Binds one wallet transaction row, inflated from list_item_wallet, to four text fields: status,
 * amount, transaction id and type. inflate inflates the row and passes it to bind. bind resolves
 * the four children in that order and constructs the binding only when all exist; otherwise it
 * throws with the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.ellelix.partner.R;

public final class WalletItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView statusText;

  @NonNull
  public final MaterialTextView amountText;

  @NonNull
  public final MaterialTextView transactionIdText;

  @NonNull
  public final MaterialTextView typeText;

  /**
   * Private; reached only from bind after all four lookups succeed.
   */
  private WalletItemBinding(@NonNull final LinearLayout rootView, @NonNull final MaterialTextView statusText,
      @NonNull final MaterialTextView amountText, @NonNull final MaterialTextView transactionIdText,
      @NonNull final MaterialTextView typeText) {
    this.rootView = rootView;
    this.statusText = statusText;
    this.amountText = amountText;
    this.transactionIdText = transactionIdText;
    this.typeText = typeText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Detached inflation. If attachToParent is true, parent must be non-null for addView.
    final View root = inflater.inflate(R.layout.list_item_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return WalletItemBinding.bind(root);
  }

  @NonNull
  public static WalletItemBinding bind(@NonNull final View rootView) {
    // i tracks the current id. Example: with mtv_status and tv_amount found and tv_transaction_id
    // absent, the exception names tv_transaction_id.
    int i = 0;
    missingId: {
      i = R.id.mtv_status;
      final MaterialTextView statusText = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.mtv_status);
      if (statusText == null) {
        break missingId;
      }
      i = R.id.tv_amount;
      // tv_amount is also the id EarningItemBinding uses, but there it is cast to TextView. Here
      // the view must be a MaterialTextView, or the cast throws.
      final MaterialTextView amountText = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tv_amount);
      if (amountText == null) {
        break missingId;
      }
      i = R.id.tv_transaction_id;
      final MaterialTextView transactionIdText = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tv_transaction_id);
      if (transactionIdText == null) {
        break missingId;
      }
      i = R.id.tv_type;
      final MaterialTextView typeText = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tv_type);
      if (typeText == null) {
        break missingId;
      }
      // The root is cast last; a root that is not a LinearLayout throws ClassCastException here.
      return new WalletItemBinding((LinearLayout) rootView, statusText, amountText, transactionIdText, typeText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
  }
}
