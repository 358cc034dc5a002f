/*
 * Holds typed references to the views of the earning screen layout, so callers need not look each
 * one up. A caller gets an instance in one of two ways: from inflate, which inflates
 * activity_earning and then delegates to bind, or from bind on a view inflated elsewhere. bind
 * resolves nine child views in a fixed order. It builds the instance only when every one is found;
 * otherwise it throws, naming the first id that was not found. The fields are final and are set
 * once in the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.ellelix.partner.R;
import com.ellelix.partner.common.util.view.CircularProgressBar;

public final class EarningActivityBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CircularProgressBar earningProgress;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final LinearLayout itemsLayout;

  @NonNull
  public final MaterialTextView earningsText;

  @NonNull
  public final MaterialTextView targetText;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final RecyclerView ridesList;

  /**
   * Private, so instances come only from bind, after each of the nine views has been checked
   * non-null.
   */
  private EarningActivityBinding(@NonNull final ConstraintLayout rootView, @NonNull final AppBarLayout appBar,
      @NonNull final CircularProgressBar earningProgress, @NonNull final ImageView backButton,
      @NonNull final ImageView errorIcon, @NonNull final LinearLayout itemsLayout,
      @NonNull final MaterialTextView earningsText, @NonNull final MaterialTextView targetText,
      @NonNull final RelativeLayout errorLayout, @NonNull final RecyclerView ridesList) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.earningProgress = earningProgress;
    this.backButton = backButton;
    this.errorIcon = errorIcon;
    this.itemsLayout = itemsLayout;
    this.earningsText = earningsText;
    this.targetText = targetText;
    this.errorLayout = errorLayout;
    this.ridesList = ridesList;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarningActivityBinding inflate(@NonNull final LayoutInflater inflater) {
    return EarningActivityBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static EarningActivityBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent only supplies
    // layout params, and any attaching is done by hand below, so root stays the layout's own root
    // view and that is what bind receives.
    final View root = inflater.inflate(R.layout.activity_earning, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return EarningActivityBinding.bind(root);
  }

  @NonNull
  public static EarningActivityBinding bind(@NonNull final View rootView) {
    // i holds the id of the view being looked up and is set before each lookup, so after a break
    // it names the absent view. Example: if abl_toolbar and cpb_earning are found but iv_back is
    // not, i equals R.id.iv_back when the block is left.
    int i = 0;
    // Labeled block: any failed lookup breaks out to the throw below, and only a complete set
    // reaches the return.
    missingId: {
      i = R.id.abl_toolbar;
      // findChildViewById searches the views under rootView. The cast throws ClassCastException if
      // the id belongs to a view of another type.
      final AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.abl_toolbar);
      if (appBar == null) {
        break missingId;
      }
      i = R.id.cpb_earning;
      final CircularProgressBar earningProgress = (CircularProgressBar) ViewBindings.findChildViewById(rootView, R.id.cpb_earning);
      if (earningProgress == null) {
        break missingId;
      }
      i = R.id.iv_back;
      final ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (backButton == null) {
        break missingId;
      }
      i = R.id.iv_error;
      final ImageView errorIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_error);
      if (errorIcon == null) {
        break missingId;
      }
      i = R.id.ll_items;
      final LinearLayout itemsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_items);
      if (itemsLayout == null) {
        break missingId;
      }
      i = R.id.mtv_earnings;
      final MaterialTextView earningsText = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.mtv_earnings);
      if (earningsText == null) {
        break missingId;
      }
      i = R.id.mtv_target;
      final MaterialTextView targetText = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.mtv_target);
      if (targetText == null) {
        break missingId;
      }
      i = R.id.rl_error;
      final RelativeLayout errorLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_error);
      if (errorLayout == null) {
        break missingId;
      }
      i = R.id.rv_rides;
      final RecyclerView ridesList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_rides);
      if (ridesList == null) {
        break missingId;
      }
      // rootView is cast only here, after all lookups. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException rather than with the missing-id message.
      return new EarningActivityBinding((ConstraintLayout) rootView, appBar, earningProgress, backButton, errorIcon, itemsLayout, earningsText, targetText, errorLayout, ridesList);
    }
    // Reached only through a break. getResourceName turns the numeric id held in i into its full
    // resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
  }
}
