/*
 * Holds typed references to the five required child views of the activity_register layout and to
 * its CoordinatorLayout root. The inflate overloads inflate the layout, attach it to a parent if
 * asked, and pass the root to bind. bind finds each child id in turn and constructs the object
 * only when all five are present. Otherwise it throws a NullPointerException naming the first id
 * it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.ellelix.partner.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityRegisterBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The city and service-type fields are declared with two different autocomplete classes. Each
   * must match the class the layout uses for its id, or the cast in bind fails.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView actvSelectCity;

  @NonNull
  public final FloatingActionButton fabNext;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MaterialAutoCompleteTextView mactvServiceType;

  @NonNull
  public final TextInputEditText tietFullName;

  /**
   * Private, reached only from bind, which passes the views in the order they were looked up.
   */
  private ActivityRegisterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatAutoCompleteTextView actvSelectCity, @NonNull FloatingActionButton fabNext,
      @NonNull ImageView ivBack, @NonNull MaterialAutoCompleteTextView mactvServiceType,
      @NonNull TextInputEditText tietFullName) {
    this.rootView = rootView;
    this.actvSelectCity = actvSelectCity;
    this.fabNext = fabNext;
    this.ivBack = ivBack;
    this.mactvServiceType = mactvServiceType;
    this.tietFullName = tietFullName;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is the layout root. A true attachToRoot would
    // return the parent instead.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks here and leaves id set to the failing view. For example, a missing
    // iv_back skips the last two lookups and is reported by name.
    missingId: {
      id = R.id.actv_select_city;
      AppCompatAutoCompleteTextView actvSelectCity =
          (AppCompatAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (actvSelectCity == null) {
        break missingId;
      }

      id = R.id.fab_next;
      FloatingActionButton fabNext = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabNext == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mactv_service_type;
      MaterialAutoCompleteTextView mactvServiceType =
          (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (mactvServiceType == null) {
        break missingId;
      }

      id = R.id.tiet_full_name;
      TextInputEditText tietFullName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (tietFullName == null) {
        break missingId;
      }

      // The root cast requires a CoordinatorLayout at the top of the layout.
      return new ActivityRegisterBinding((CoordinatorLayout) rootView, actvSelectCity, fabNext,
          ivBack, mactvServiceType, tietFullName);
    }
    // getResourceName gives the id's package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
