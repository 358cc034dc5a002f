/*
 * Wraps the views of the airport and instant ride bottom sheet in one object, so callers reach
 * each child through a typed public field instead of looking it up each time. inflate and
 * inflateWithParent build the view tree from bottom_sheet_airport_instant_ride and pass its root
 * to bind. bind finds seven required children by id, casts each one to its widget class and hands
 * them, with the root, to the private constructor. bind can also be called on a view tree built
 * elsewhere, and a missing child ends it with a NullPointerException naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.chaos.view.PinView;
import com.google.android.material.textview.MaterialTextView;
import com.ellelix.partner.R;

public final class AirportInstantRideSheetBinding
{
  /**
   * Holds the view passed to bind, cast to LinearLayout, and is exposed through getRoot.
   */
  private final LinearLayout root;
  
  public final CircularProgressButton startRideButton;
  
  public final EditText phoneNumberField;
  
  public final LinearLayout airportRideContainer;
  
  public final LinearLayout instantRideContainer;
  
  public final MaterialTextView countryCodeText;
  
  public final MaterialTextView enterOtpText;
  
  public final PinView otpView;
  
  /**
   * Private, so bind, which checks every child first, is the only way to create an instance.
   */
  private AirportInstantRideSheetBinding(LinearLayout rootParam, CircularProgressButton startRideButtonParam, EditText phoneNumberFieldParam, LinearLayout airportRideContainerParam, LinearLayout instantRideContainerParam, MaterialTextView countryCodeTextParam, MaterialTextView enterOtpTextParam, PinView otpViewParam)
  {
    root = rootParam;
    startRideButton = startRideButtonParam;
    phoneNumberField = phoneNumberFieldParam;
    airportRideContainer = airportRideContainerParam;
    instantRideContainer = instantRideContainerParam;
    countryCodeText = countryCodeTextParam;
    enterOtpText = enterOtpTextParam;
    otpView = otpViewParam;
  }
  
  public static AirportInstantRideSheetBinding bind(View view)
  {
    // Lookups run in field order and stop at the first miss. id is left on that view's id for the error
    // message.
    int id = R.id.cpb_start_ride;
    // Each cast is checked at run time, so a view found under this id but of another class throws
    // ClassCastException instead of the missing-view exception.
    CircularProgressButton startRide = (CircularProgressButton)ViewBindings.findChildViewById(view, R.id.cpb_start_ride);
    if (startRide != null)
    {
      id = R.id.et_phone_number;
      EditText phoneNumber = (EditText)ViewBindings.findChildViewById(view, R.id.et_phone_number);
      if (phoneNumber != null)
      {
        id = R.id.ll_airport_ride_container;
        LinearLayout airportRide = (LinearLayout)ViewBindings.findChildViewById(view, R.id.ll_airport_ride_container);
        if (airportRide != null)
        {
          id = R.id.ll_instant_ride_container;
          LinearLayout instantRide = (LinearLayout)ViewBindings.findChildViewById(view, R.id.ll_instant_ride_container);
          if (instantRide != null)
          {
            id = R.id.mtv_country_code;
            MaterialTextView countryCode = (MaterialTextView)ViewBindings.findChildViewById(view, R.id.mtv_country_code);
            if (countryCode != null)
            {
              id = R.id.mtv_enter_otp;
              MaterialTextView enterOtp = (MaterialTextView)ViewBindings.findChildViewById(view, R.id.mtv_enter_otp);
              if (enterOtp != null)
              {
                id = R.id.pv_otp;
                PinView otp = (PinView)ViewBindings.findChildViewById(view, R.id.pv_otp);
                if (otp != null) {
                  // The root is cast only here, after all seven lookups succeed, so a root that is
                  // not a LinearLayout shows up as ClassCastException only when every child
                  // exists.
                  return new AirportInstantRideSheetBinding((LinearLayout)view, startRide, phoneNumber, airportRide, instantRide, countryCode, enterOtp, otp);
                }
              }
            }
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  public static AirportInstantRideSheetBinding inflate(LayoutInflater inflater)
  {
    return inflateWithParent(inflater, null, false);
  }
  
  public static AirportInstantRideSheetBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
  {
    // parent is still given to inflate when not attaching, so the root's layout params are built
    // for that parent, and attaching is left to addView.
    View view = inflater.inflate(R.layout.bottom_sheet_airport_instant_ride, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, and because the view is added before
      // bind runs, a failing bind leaves it in parent.
      parent.addView(view);
    }
    return bind(view);
  }
  
  public LinearLayout getRoot()
  {
    return root;
  }
}
