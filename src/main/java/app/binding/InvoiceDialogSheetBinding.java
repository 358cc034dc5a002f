/*
 * Collects the views of the invoice bottom sheet into one object. inflate and inflateWithParent
 * create bottom_sheet_invoice_dialog and pass its root to bind. bind finds fifteen required
 * children by id, casts the root to NestedScrollView and calls the private constructor. The public
 * final fields then give direct access to the close button, the fare, distance, time, tip, tax,
 * paid and total labels, and their containers. A missing child stops bind with a
 * NullPointerException that names its id, and no binding is created.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ellelix.partner.R;

public final class InvoiceDialogSheetBinding
{
  /**
   * Same object as scrollView, because bind passes the cast root for both.
   */
  private final NestedScrollView root;
  
  public final MaterialButton closeButton;
  
  public final LinearLayout distanceContainer;
  
  public final TextView basicFareText;
  
  public final TextView bookingIdText;
  
  public final TextView distanceFareText;
  
  public final TextView distanceTravelledText;
  
  public final TextView paidText;
  
  public final TextView taxText;
  
  public final TextView timeFareText;
  
  public final TextView timeTakenText;
  
  public final TextView tipsText;
  
  public final TextView totalText;
  
  public final LinearLayout amountToBePaidLayout;
  
  /**
   * This is the root itself, not a descendant found by id.
   */
  public final NestedScrollView scrollView;
  
  public final LinearLayout timeContainer;
  
  public final LinearLayout tipsLayout;
  
  /**
   * The argument order in bind must line up with these parameters. Ten TextView parameters sit
   * next to each other, so a swap would compile and mix up the labels.
   */
  private InvoiceDialogSheetBinding(NestedScrollView rootParam, MaterialButton closeButtonParam, LinearLayout distanceContainerParam, TextView basicFareTextParam, TextView bookingIdTextParam, TextView distanceFareTextParam, TextView distanceTravelledTextParam, TextView paidTextParam, TextView taxTextParam, TextView timeFareTextParam, TextView timeTakenTextParam, TextView tipsTextParam, TextView totalTextParam, LinearLayout amountToBePaidLayoutParam, NestedScrollView scrollViewParam, LinearLayout timeContainerParam, LinearLayout tipsLayoutParam)
  {
    root = rootParam;
    closeButton = closeButtonParam;
    distanceContainer = distanceContainerParam;
    basicFareText = basicFareTextParam;
    bookingIdText = bookingIdTextParam;
    distanceFareText = distanceFareTextParam;
    distanceTravelledText = distanceTravelledTextParam;
    paidText = paidTextParam;
    taxText = taxTextParam;
    timeFareText = timeFareTextParam;
    timeTakenText = timeTakenTextParam;
    tipsText = tipsTextParam;
    totalText = totalTextParam;
    amountToBePaidLayout = amountToBePaidLayoutParam;
    scrollView = scrollViewParam;
    timeContainer = timeContainerParam;
    tipsLayout = tipsLayoutParam;
  }
  
  public static InvoiceDialogSheetBinding bind(View view)
  {
    // id is set before each lookup so the exception can name the first id that returned null.
    int id = R.id.btnClose;
    // Lookups run from btnClose to tips_layout, and each success nests one level deeper. The first
    // null skips straight to the throw below.
    MaterialButton close = (MaterialButton)ViewBindings.findChildViewById(view, R.id.btnClose);
    if (close != null)
    {
      id = R.id.distance_container;
      LinearLayout distance = (LinearLayout)ViewBindings.findChildViewById(view, R.id.distance_container);
      if (distance != null)
      {
        id = R.id.lblBasreFare;
        // For example, with lblBasreFare absent, btnClose and distance_container are found and id
        // is set to lblBasreFare. This lookup returns null, the message ends with id/lblBasreFare,
        // and the remaining twelve lookups are not made.
        TextView baseFare = (TextView)ViewBindings.findChildViewById(view, R.id.lblBasreFare);
        if (baseFare != null)
        {
          id = R.id.lblBookingid;
          TextView bookingId = (TextView)ViewBindings.findChildViewById(view, R.id.lblBookingid);
          if (bookingId != null)
          {
            id = R.id.lblDistanceFare;
            TextView distanceFare = (TextView)ViewBindings.findChildViewById(view, R.id.lblDistanceFare);
            if (distanceFare != null)
            {
              id = R.id.lblDistanceTravelled;
              TextView distanceTravelled = (TextView)ViewBindings.findChildViewById(view, R.id.lblDistanceTravelled);
              if (distanceTravelled != null)
              {
                id = R.id.lblPaid;
                TextView paid = (TextView)ViewBindings.findChildViewById(view, R.id.lblPaid);
                if (paid != null)
                {
                  id = R.id.lblTax;
                  TextView tax = (TextView)ViewBindings.findChildViewById(view, R.id.lblTax);
                  if (tax != null)
                  {
                    id = R.id.lblTimeFare;
                    TextView timeFare = (TextView)ViewBindings.findChildViewById(view, R.id.lblTimeFare);
                    if (timeFare != null)
                    {
                      id = R.id.lblTimetaken;
                      TextView timeTaken = (TextView)ViewBindings.findChildViewById(view, R.id.lblTimetaken);
                      if (timeTaken != null)
                      {
                        id = R.id.lblTips;
                        TextView tips = (TextView)ViewBindings.findChildViewById(view, R.id.lblTips);
                        if (tips != null)
                        {
                          id = R.id.lblTotal;
                          TextView total = (TextView)ViewBindings.findChildViewById(view, R.id.lblTotal);
                          if (total != null)
                          {
                            id = R.id.llAmountToBePaid;
                            LinearLayout amountToBePaid = (LinearLayout)ViewBindings.findChildViewById(view, R.id.llAmountToBePaid);
                            if (amountToBePaid != null)
                            {
                              // The root is cast after thirteen lookups succeed. A root that is
                              // not a NestedScrollView fails with ClassCastException only if those
                              // children all exist, and a missing earlier child reports
                              // NullPointerException instead.
                              NestedScrollView scroll = (NestedScrollView)view;
                              id = R.id.time_container;
                              LinearLayout time = (LinearLayout)ViewBindings.findChildViewById(view, R.id.time_container);
                              if (time != null)
                              {
                                id = R.id.tips_layout;
                                LinearLayout tipsContainer = (LinearLayout)ViewBindings.findChildViewById(view, R.id.tips_layout);
                                if (tipsContainer != null) {
                                  return new InvoiceDialogSheetBinding(scroll, close, distance, baseFare, bookingId, distanceFare, distanceTravelled, paid, tax, timeFare, timeTaken, tips, total, amountToBePaid, scroll, time, tipsContainer);
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only after a null lookup. getResourceName gives the package:type/entry name, so an
    // absent llAmountToBePaid yields a message ending with id/llAmountToBePaid.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  public static InvoiceDialogSheetBinding inflate(LayoutInflater inflater)
  {
    // Passes a null parent, so nothing is attached and no parent layout params are applied.
    return inflateWithParent(inflater, null, false);
  }
  
  public static InvoiceDialogSheetBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
  {
    // parent is given to inflate for layout params even when not attaching. attachToRoot false
    // keeps the returned view the sheet root, which bind needs for its cast.
    View view = inflater.inflate(R.layout.bottom_sheet_invoice_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent here. The view is added before bind runs, so a bind failure
      // leaves it attached.
      parent.addView(view);
    }
    return bind(view);
  }
  
  public NestedScrollView getRoot()
  {
    return root;
  }
}
