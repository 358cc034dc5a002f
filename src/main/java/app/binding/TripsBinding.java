/*
 * Gives typed access to the views of the trips screen: inflate builds the tree from
 * R.layout.activity_trips, and bind finds the toolbar, back image, tab layout and pager by id,
 * failing with NullPointerException on the first one absent. The root itself is exposed twice,
 * through getRoot and through the main field.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ellelix.partner.R;

public final class TripsBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final ImageView ivBack;

  /**
   * Same object as rootView: bind takes it from the root by a cast instead of by lookup, so it can
   * never be the missing view.
   */
  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final TabLayout tlTrips;

  @NonNull
  public final ViewPager2 vpTrips;

  private TripsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout ablToolbar,
      @NonNull ImageView ivBack, @NonNull CoordinatorLayout main, @NonNull TabLayout tlTrips,
      @NonNull ViewPager2 vpTrips) {
    this.rootView = rootView;
    this.ablToolbar = ablToolbar;
    this.ivBack = ivBack;
    this.main = main;
    this.tlTrips = tlTrips;
    this.vpTrips = vpTrips;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that the inflated root, not parent, reaches bind; addView then
   * attaches it when asked, which needs a non-null parent.
   */
  @NonNull
  public static TripsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_trips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.abl_toolbar;
      AppBarLayout ablToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ablToolbar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The cast comes before the tab and pager lookups, so a root that is not a CoordinatorLayout
      // throws ClassCastException even when those views are missing.
      CoordinatorLayout main = (CoordinatorLayout) rootView;

      id = R.id.tl_trips;
      TabLayout tlTrips = ViewBindings.findChildViewById(rootView, id);
      if (tlTrips == null) {
        break missingId;
      }

      id = R.id.vp_trips;
      ViewPager2 vpTrips = ViewBindings.findChildViewById(rootView, id);
      if (vpTrips == null) {
        break missingId;
      }

      return new TripsBinding((CoordinatorLayout) rootView, ablToolbar, ivBack, main, tlTrips,
          vpTrips);
    }
    // id holds whichever of the three looked-up ids failed; it is never the root's own id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
