/*
 * Wraps the activity_profile layout in an object with one final field per required view, and the
 * CoordinatorLayout root is reachable through getRoot. Either inflate overload inflates the
 * layout, optionally adds it to a parent, then calls bind on the result. bind resolves fourteen
 * child ids one after another and constructs the object only if all of them are present. The first
 * absent id stops the process with a NullPointerException naming that resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.github.angads25.toggle.widget.LabeledSwitch;
import com.google.android.material.appbar.AppBarLayout;
import com.ellelix.partner.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ActivityProfileBinding {
  /**
   * Exposed only through getRoot. It holds the view handed to bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CircleImageView civDriverImage;

  /**
   * Six EditText fields follow: email, first and last name, model, number and service. Each is
   * bound to the et_ id of the same stem.
   */
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etModel;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final EditText etService;

  @NonNull
  public final ImageView ivBack;

  /**
   * A LabeledSwitch from the toggle widget library. bind casts the ls_status view to this type.
   */
  @NonNull
  public final LabeledSwitch lsStatus;

  @NonNull
  public final ImageView qrScan;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvPhoneNumber;

  /**
   * Called only from bind. Six parameters are EditText, two are ImageView and two are TextView, so
   * argument order in bind is the only thing tying each field to the right id.
   */
  private ActivityProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnSave,
      @NonNull CircleImageView civDriverImage, @NonNull EditText etEmail,
      @NonNull EditText etFirstName, @NonNull EditText etLastName, @NonNull EditText etModel,
      @NonNull EditText etNumber, @NonNull EditText etService, @NonNull ImageView ivBack,
      @NonNull LabeledSwitch lsStatus, @NonNull ImageView qrScan,
      @NonNull TextView tvChangePassword, @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnSave = btnSave;
    this.civDriverImage = civDriverImage;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etModel = etModel;
    this.etNumber = etNumber;
    this.etService = etService;
    this.ivBack = ivBack;
    this.lsStatus = lsStatus;
    this.qrScan = qrScan;
    this.tvChangePassword = tvChangePassword;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. Attachment, if requested,
    // is done separately below.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, otherwise this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so it names the failing id when the block is left by break.
    int id;
    // Every null result breaks out here. Only a complete set of fourteen views reaches the
    // constructor call.
    missingId: {
      id = R.id.abl_toolbar;
      // findChildViewById looks among rootView's child views. The cast throws ClassCastException
      // if the id belongs to a view of another class.
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.civ_driver_image;
      CircleImageView civDriverImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (civDriverImage == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      EditText etFirstName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      EditText etLastName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.et_model;
      EditText etModel = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etModel == null) {
        break missingId;
      }

      id = R.id.et_number;
      EditText etNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.et_service;
      EditText etService = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etService == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Example: a layout without ls_status passes the first ten lookups, leaves id at
      // R.id.ls_status, and the exception names it.
      id = R.id.ls_status;
      LabeledSwitch lsStatus = (LabeledSwitch) ViewBindings.findChildViewById(rootView, id);
      if (lsStatus == null) {
        break missingId;
      }

      id = R.id.qr_scan;
      ImageView qrScan = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (qrScan == null) {
        break missingId;
      }

      id = R.id.tv_change_password;
      TextView tvChangePassword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChangePassword == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // rootView must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new ActivityProfileBinding((CoordinatorLayout) rootView, appBarLayout, btnSave,
          civDriverImage, etEmail, etFirstName, etLastName, etModel, etNumber, etService, ivBack,
          lsStatus, qrScan, tvChangePassword, tvPhoneNumber);
    }
    // Only reached via break. The resource name makes the message readable instead of showing a
    // bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
