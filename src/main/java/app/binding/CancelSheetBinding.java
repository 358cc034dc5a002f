/*
 * Gives typed access to the children of the cancel bottom sheet. inflate or inflateWithParent
 * builds bottom_sheet_cancel and passes the root to bind. bind looks up four required children and
 * either returns a binding or throws a NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.ellelix.partner.R;

public final class CancelSheetBinding
{
  private final LinearLayout root;
  
  public final MaterialButton submitButton;
  
  /**
   * Holds the same LinearLayout as root, because bind passes one object for both.
   */
  public final LinearLayout container;
  
  public final TextInputEditText commentsInput;
  
  public final MaterialTextView rateWithText;
  
  public final RecyclerView reasonList;
  
  private CancelSheetBinding(LinearLayout rootParam, MaterialButton submitButtonParam, LinearLayout containerParam, TextInputEditText commentsInputParam, MaterialTextView rateWithTextParam, RecyclerView reasonListParam)
  {
    root = rootParam;
    submitButton = submitButtonParam;
    container = containerParam;
    commentsInput = commentsInputParam;
    rateWithText = rateWithTextParam;
    reasonList = reasonListParam;
  }
  
  public static CancelSheetBinding bind(View view)
  {
    // id is updated before each lookup so that, on failure, the exception names the lookup that
    // returned null. The lookups run in the order btnSubmit, mtv_comments, rate_with_txt,
    // rcvReason.
    int id = R.id.btnSubmit;
    MaterialButton submit = (MaterialButton)ViewBindings.findChildViewById(view, R.id.btnSubmit);
    if (submit != null)
    {
      // The root is cast once btnSubmit is found, so a root that is not a LinearLayout throws
      // ClassCastException here, before the other three lookups run.
      LinearLayout rootLayout = (LinearLayout)view;
      id = R.id.mtv_comments;
      TextInputEditText comments = (TextInputEditText)ViewBindings.findChildViewById(view, R.id.mtv_comments);
      if (comments != null)
      {
        id = R.id.rate_with_txt;
        MaterialTextView rateWith = (MaterialTextView)ViewBindings.findChildViewById(view, R.id.rate_with_txt);
        if (rateWith != null)
        {
          id = R.id.rcvReason;
          RecyclerView reasons = (RecyclerView)ViewBindings.findChildViewById(view, R.id.rcvReason);
          if (reasons != null) {
            return new CancelSheetBinding(rootLayout, submit, rootLayout, comments, rateWith, reasons);
          }
        }
      }
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // rcvReason gives a message ending with id/rcvReason.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  public static CancelSheetBinding inflate(LayoutInflater inflater)
  {
    return inflateWithParent(inflater, null, false);
  }
  
  public static CancelSheetBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
  {
    View view = inflater.inflate(R.layout.bottom_sheet_cancel, parent, false);
    // With attachToParent true, parent must be non-null, and because the view is added before
    // bind, a bind failure leaves it attached.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
  
  public LinearLayout getRoot()
  {
    return root;
  }
}
