/*
 * Resolves the home app bar's child views once, in a fixed order, into final fields so callers
 * reach them without repeated lookups. bind nests one null check per id; each step sets id before
 * its lookup, and the first miss drops out of the nesting to the throw at the end. The
 * content_home child is wrapped at once in a ContentHomeBinding, so that class's own lookups run
 * in the middle of this sequence.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.ellelix.partner.R;

/**
 * Typed view references for a layout whose root is a ConstraintLayout. There is no inflate method,
 * so bind only wraps a view that already exists.
 */
public final class AppBarHomeBinding
{
  /**
   * The view given to bind, kept private; the public fields below are its descendants.
   */
  private final ConstraintLayout root;
  
  public final ConstraintLayout clHome;
  
  public final ConstraintLayout clWaiting;
  
  /**
   * A nested binding rather than a view: the content views are reached as contentHome's fields.
   */
  public final ContentHomeBinding contentHome;
  
  public final FrameLayout flNew;
  
  public final ImageView ivGps;
  
  public final ImageView ivMenu;
  
  public final ImageView ivNavigation;
  
  public final TextView tvDrop;
  
  public final TextView tvDropName;
  
  public final TextView tvLocationName;
  
  public final TextView tvLocationType;
  
  /**
   * Private, so only bind builds one, and only after every lookup returned non-null.
   */
  private AppBarHomeBinding(ConstraintLayout rootParam, ConstraintLayout clHomeParam, ConstraintLayout clWaitingParam, ContentHomeBinding contentHomeParam, FrameLayout flNewParam, ImageView ivGpsParam, ImageView ivMenuParam, ImageView ivNavigationParam, TextView tvDropParam, TextView tvDropNameParam, TextView tvLocationNameParam, TextView tvLocationTypeParam)
  {
    root = rootParam;
    clHome = clHomeParam;
    clWaiting = clWaitingParam;
    contentHome = contentHomeParam;
    flNew = flNewParam;
    ivGps = ivGpsParam;
    ivMenu = ivMenuParam;
    ivNavigation = ivNavigationParam;
    tvDrop = tvDropParam;
    tvDropName = tvDropNameParam;
    tvLocationName = tvLocationNameParam;
    tvLocationType = tvLocationTypeParam;
  }
  
  public static AppBarHomeBinding bind(View view)
  {
    // id tracks the view being looked up. After a failed lookup it names the missing view in the
    // exception.
    int id = R.id.cl_home;
    // ViewBindings.findChildViewById searches the children of view, not view itself; the cast
    // cannot fail on null, only on a found view of another class.
    ConstraintLayout homeLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.cl_home);
    // Each later lookup sits inside the previous success, so ids are tried strictly in this order.
    if (homeLayout != null)
    {
      id = R.id.cl_waiting;
      ConstraintLayout waitingLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.cl_waiting);
      if (waitingLayout != null)
      {
        id = R.id.content_home;
        // Kept as a plain View; ContentHomeBinding.bind makes its own cast of it to
        // ConstraintLayout.
        View contentHomeView = ViewBindings.findChildViewById(view, R.id.content_home);
        if (contentHomeView != null)
        {
          // content_home is handed to ContentHomeBinding.bind as soon as it is found, before fl_new and
          // the ids after it are checked.
          ContentHomeBinding contentHomeBinding = ContentHomeBinding.bind(contentHomeView);
          id = R.id.fl_new;
          FrameLayout newFrame = (FrameLayout)ViewBindings.findChildViewById(view, R.id.fl_new);
          if (newFrame != null)
          {
            id = R.id.iv_gps;
            ImageView gpsImage = (ImageView)ViewBindings.findChildViewById(view, R.id.iv_gps);
            if (gpsImage != null)
            {
              id = R.id.iv_menu;
              ImageView menuImage = (ImageView)ViewBindings.findChildViewById(view, R.id.iv_menu);
              if (menuImage != null)
              {
                id = R.id.iv_navigation;
                ImageView navigationImage = (ImageView)ViewBindings.findChildViewById(view, R.id.iv_navigation);
                if (navigationImage != null)
                {
                  id = R.id.tv_drop;
                  TextView dropText = (TextView)ViewBindings.findChildViewById(view, R.id.tv_drop);
                  if (dropText != null)
                  {
                    id = R.id.tv_drop_name;
                    TextView dropNameText = (TextView)ViewBindings.findChildViewById(view, R.id.tv_drop_name);
                    if (dropNameText != null)
                    {
                      id = R.id.tv_location_name;
                      TextView locationNameText = (TextView)ViewBindings.findChildViewById(view, R.id.tv_location_name);
                      if (locationNameText != null)
                      {
                        id = R.id.tv_location_type;
                        TextView locationTypeText = (TextView)ViewBindings.findChildViewById(view, R.id.tv_location_type);
                        if (locationTypeText != null) {
                          // The root is cast only here, after all children are found. A root of
                          // the wrong type therefore fails with ClassCastException only when no
                          // child is missing.
                          return new AppBarHomeBinding((ConstraintLayout)view, homeLayout, waitingLayout, contentHomeBinding, newFrame, gpsImage, menuImage, navigationImage, dropText, dropNameText, locationNameText, locationTypeText);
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
    // Throwing means callers never see a binding with a null field. The message carries the full
    // resource name of the first missing id.
    String resourceName = view.getResources().getResourceName(id);
    // Example: if every view through tv_drop is found but tv_drop_name is absent, id still holds
    // R.id.tv_drop_name and the message ends in ":id/tv_drop_name".
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
