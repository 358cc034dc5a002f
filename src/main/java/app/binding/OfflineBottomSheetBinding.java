/*
 * Binds the offline bottom sheet, rooted in a ConstraintLayout, to a holder with its banned image,
 * two linear sections, two buttons and three text views. Callers inflate through either overload,
 * or call bind on an existing root; bind looks up all eight children in a set order before
 * building the holder, so a layout lacking any of them fails at bind time rather than when a field
 * is first used. The holder keeps the root private and hands it out through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.ellelix.partner.R;

import androidx.viewbinding.ViewBindings;

public final class OfflineBottomSheetBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannedImage;

  @NonNull
  public final LinearLayout llBanned;

  @NonNull
  public final LinearLayout llNoPermission;

  @NonNull
  public final MaterialButton mbtnGo;

  @NonNull
  public final MaterialButton mbtnTurnOn;

  @NonNull
  public final MaterialTextView mtvApprovalDesc;

  @NonNull
  public final MaterialTextView mtvDescription;

  @NonNull
  public final MaterialTextView mtvTitle;

  private OfflineBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannedImage, @NonNull LinearLayout llBanned,
      @NonNull LinearLayout llNoPermission, @NonNull MaterialButton mbtnGo,
      @NonNull MaterialButton mbtnTurnOn, @NonNull MaterialTextView mtvApprovalDesc,
      @NonNull MaterialTextView mtvDescription, @NonNull MaterialTextView mtvTitle) {
    this.rootView = rootView;
    this.bannedImage = bannedImage;
    this.llBanned = llBanned;
    this.llNoPermission = llNoPermission;
    this.mbtnGo = mbtnGo;
    this.mbtnTurnOn = mbtnTurnOn;
    this.mtvApprovalDesc = mtvApprovalDesc;
    this.mtvDescription = mtvDescription;
    this.mtvTitle = mtvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached sheet: no parent, so nothing is added and no parent layout params
    // are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding by hand keeps the returned root as the sheet itself;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_offline_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineBottomSheetBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first absent view, so later ids are never
      // checked once one is missing.
      id = R.id.iv_banned;
      ImageView bannedImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bannedImage == null) {
        break missingId;
      }

      id = R.id.ll_banned;
      LinearLayout llBanned = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBanned == null) {
        break missingId;
      }

      id = R.id.ll_no_permission;
      LinearLayout llNoPermission = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNoPermission == null) {
        break missingId;
      }

      id = R.id.mbtn_go;
      MaterialButton mbtnGo = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (mbtnGo == null) {
        break missingId;
      }

      id = R.id.mbtn_turn_on;
      MaterialButton mbtnTurnOn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (mbtnTurnOn == null) {
        break missingId;
      }

      id = R.id.mtv_approval_desc;
      MaterialTextView mtvApprovalDesc = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvApprovalDesc == null) {
        break missingId;
      }

      id = R.id.mtv_description;
      MaterialTextView mtvDescription = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvDescription == null) {
        break missingId;
      }

      id = R.id.mtv_title;
      MaterialTextView mtvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eight lookups succeed; a root of
      // another type makes this cast throw.
      return new OfflineBottomSheetBinding((ConstraintLayout) rootView, bannedImage, llBanned,
          llNoPermission, mbtnGo, mbtnTurnOn, mtvApprovalDesc, mtvDescription, mtvTitle);
    }
    // The id is the first lookup that failed, for example "com.ellelix.partner:id/mbtn_turn_on".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
