/*
 * Binds the home screen layout, whose root is a drawer, to typed fields, including a nested
 * binding for the included app bar. inflate inflates activity_home and delegates to bind. bind
 * first resolves and binds the app bar include, then the navigation view, and throws naming the
 * first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.ellelix.partner.R;

/**
 * The drawer root holds an included app bar, bound separately as AppBarHomeBinding, plus the navigation
 * view.
 */
public final class HomeActivityBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Nested binding built from the view with id app_bar_home; the app bar's own views are reached
   * through it.
   */
  @NonNull
  public final AppBarHomeBinding appBar;

  /**
   * The same DrawerLayout object as rootView.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final NavigationView navigationView;

  private HomeActivityBinding(@NonNull final DrawerLayout rootView, @NonNull final AppBarHomeBinding appBar,
      @NonNull final DrawerLayout drawer, @NonNull final NavigationView navigationView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.drawer = drawer;
    this.navigationView = navigationView;
  }

  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull final LayoutInflater inflater) {
    return HomeActivityBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true, parent must be non-null for
    // addView.
    final View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return HomeActivityBinding.bind(root);
  }

  @NonNull
  public static HomeActivityBinding bind(@NonNull final View rootView) {
    // i names the id being looked up; only two ids are tracked here, app_bar_home and nav_view.
    int i = 0;
    missingId: {
      i = R.id.app_bar_home;
      final View appBarView = ViewBindings.findChildViewById(rootView, R.id.app_bar_home);
      if (appBarView == null) {
        break missingId;
      }
      // This block only checks that the included root exists. Any exception from AppBarHomeBinding.bind
      // propagates unchanged rather than through the message below.
      final AppBarHomeBinding appBar = AppBarHomeBinding.bind(appBarView);
      // The root cast happens after the app bar is bound. A root that is not a DrawerLayout throws
      // ClassCastException only once the include has been found and bound.
      final DrawerLayout drawer = (DrawerLayout) rootView;
      i = R.id.nav_view;
      final NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(rootView, R.id.nav_view);
      if (navigationView == null) {
        break missingId;
      }
      return new HomeActivityBinding((DrawerLayout) rootView, appBar, drawer, navigationView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
  }
}
