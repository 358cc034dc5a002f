/*
 * Binds the mobile number entry screen to typed fields: an app bar, a floating next button, a back
 * button, a country image and code text, a question text and the phone number input. inflate
 * inflates activity_mobile_number and passes the root to bind, which checks the seven children in
 * a fixed order. Only when all seven are found does it call the private constructor; otherwise it
 * throws NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.ellelix.partner.R;

public final class MobileNumberActivityBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Set from the constructor parameter nextButton; the field name and the parameter name differ.
   */
  @NonNull
  public final FloatingActionButton fabNext;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView countryImage;

  @NonNull
  public final MaterialTextView countryCodeText;

  @NonNull
  public final MaterialTextView mobileQuestionText;

  /**
   * Set from the constructor parameter phoneNumberInput.
   */
  @NonNull
  public final TextInputEditText tietPhoneNumber;

  private MobileNumberActivityBinding(@NonNull final CoordinatorLayout rootView,
      @NonNull final AppBarLayout appBar, @NonNull final FloatingActionButton nextButton,
      @NonNull final ImageView backButton, @NonNull final ImageView countryImage,
      @NonNull final MaterialTextView countryCodeText, @NonNull final MaterialTextView mobileQuestionText,
      @NonNull final TextInputEditText phoneNumberInput) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.fabNext = nextButton;
    this.backButton = backButton;
    this.countryImage = countryImage;
    this.countryCodeText = countryCodeText;
    this.mobileQuestionText = mobileQuestionText;
    this.tietPhoneNumber = phoneNumberInput;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileNumberActivityBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return MobileNumberActivityBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static MobileNumberActivityBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent, when present, only supplies layout params here. If attachToParent is true, the
    // root is added by hand, which requires parent to be non-null.
    final View root = inflater.inflate(R.layout.activity_mobile_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return MobileNumberActivityBinding.bind(root);
  }

  @NonNull
  public static MobileNumberActivityBinding bind(@NonNull final View rootView) {
    // i records the id under lookup so the throw below reports the right name. It starts at 0 but
    // is always overwritten before any break.
    int i = 0;
    missingId: {
      i = R.id.abl_toolbar;
      final AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.abl_toolbar);
      if (appBar == null) {
        break missingId;
      }
      i = R.id.fab_next;
      final FloatingActionButton nextButton = (FloatingActionButton) ViewBindings.findChildViewById(rootView, R.id.fab_next);
      if (nextButton == null) {
        break missingId;
      }
      // The back button is looked up by iv_back_button here, not by the iv_back id that the
      // earning and incoming ride bindings use.
      i = R.id.iv_back_button;
      final ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_back_button);
      if (backButton == null) {
        break missingId;
      }
      i = R.id.iv_country_image;
      final ImageView countryImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_country_image);
      if (countryImage == null) {
        break missingId;
      }
      i = R.id.mtv_country_number;
      final MaterialTextView countryCodeText = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.mtv_country_number);
      if (countryCodeText == null) {
        break missingId;
      }
      i = R.id.mtv_mobile_number_question;
      final MaterialTextView mobileQuestionText = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.mtv_mobile_number_question);
      if (mobileQuestionText == null) {
        break missingId;
      }
      i = R.id.tiet_phone_number;
      final TextInputEditText phoneNumberInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.tiet_phone_number);
      if (phoneNumberInput == null) {
        break missingId;
      }
      // The root is cast to CoordinatorLayout only after all lookups; a root of another type
      // throws ClassCastException.
      return new MobileNumberActivityBinding((CoordinatorLayout) rootView, appBar, nextButton, backButton, countryImage, countryCodeText, mobileQuestionText, phoneNumberInput);
    }
    // Reached only by a break; the message carries the full resource name of the id held in i.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
  }
}
