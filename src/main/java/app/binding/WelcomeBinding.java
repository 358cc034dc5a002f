/*
 * Binds the activity_welcome layout. inflate and inflateWithParent build the tree, and bind
 * resolves five required children under a ConstraintLayout root, returning a binding whose public
 * fields reference them. A missing child makes bind throw a NullPointerException that names its
 * id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.ellelix.partner.R;

public final class WelcomeBinding
{
  /**
   * root and layout are the same ConstraintLayout, because bind passes one object for both.
   */
  private final ConstraintLayout root;
  
  public final ConstraintLayout layout;
  
  public final ImageView ivTheme;
  
  public final MaterialButton btnGetStarted;
  
  public final MaterialTextView tvEarnMore;
  
  public final MaterialTextView tvLastText;
  
  public final MaterialTextView tvStartEarning;
  
  private WelcomeBinding(ConstraintLayout rootParam, ConstraintLayout layoutParam, ImageView ivThemeParam, MaterialButton btnGetStartedParam, MaterialTextView tvEarnMoreParam, MaterialTextView tvLastTextParam, MaterialTextView tvStartEarningParam)
  {
    root = rootParam;
    layout = layoutParam;
    ivTheme = ivThemeParam;
    btnGetStarted = btnGetStartedParam;
    tvEarnMore = tvEarnMoreParam;
    tvLastText = tvLastTextParam;
    tvStartEarning = tvStartEarningParam;
  }
  
  public static WelcomeBinding bind(View view)
  {
    // The root is cast before any lookup, so a root of another class fails with ClassCastException
    // even when no child is missing.
    ConstraintLayout rootLayout = (ConstraintLayout)view;
    // id holds the id being looked up, so the exception names the first missing view in this order.
    int id = R.id.iv_theme;
    ImageView themeImage = (ImageView)ViewBindings.findChildViewById(view, R.id.iv_theme);
    if (themeImage != null) {
      id = R.id.mbtn_get_started;
      MaterialButton getStartedButton = (MaterialButton)ViewBindings.findChildViewById(view, R.id.mbtn_get_started);
      if (getStartedButton != null) {
        id = R.id.mtv_earn_more;
        MaterialTextView earnMoreText = (MaterialTextView)ViewBindings.findChildViewById(view, R.id.mtv_earn_more);
        if (earnMoreText != null) {
          id = R.id.mtv_last_text;
          MaterialTextView lastText = (MaterialTextView)ViewBindings.findChildViewById(view, R.id.mtv_last_text);
          if (lastText != null) {
            id = R.id.mtv_start_earning;
            // Example: if only mtv_start_earning is absent, the first four lookups succeed, id
            // ends on mtv_start_earning, and the message ends with id/mtv_start_earning.
            MaterialTextView startEarningText = (MaterialTextView)ViewBindings.findChildViewById(view, R.id.mtv_start_earning);
            if (startEarningText != null) {
              return new WelcomeBinding(rootLayout, rootLayout, themeImage, getStartedButton, earnMoreText, lastText, startEarningText);
            }
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  public static WelcomeBinding inflate(LayoutInflater inflater)
  {
    return inflateWithParent(inflater, null, false);
  }
  
  public static WelcomeBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
  {
    // inflate is given attachToRoot false so that it returns the welcome root itself, which bind
    // casts. Attaching, if asked for, is done by addView.
    View view = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      // parent must be non-null here. The view is added before bind runs, so a bind failure leaves
      // it in parent.
      parent.addView(view);
    }
    return bind(view);
  }
  
  public ConstraintLayout getRoot()
  {
    return root;
  }
}
