/*
 * Binds the upcoming-trips screen, a RelativeLayout with an included error layout and a
 * RecyclerView, into one holder. Both inflate overloads feed the inflated root to bind, which
 * finds the include, wraps it in an ErrorLayoutBinding, then finds the list, and throws on the
 * first view not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ellelix.partner.R;

import androidx.viewbinding.ViewBindings;

public final class UpcomingTripsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ErrorLayoutBinding errorLayout;

  @NonNull
  public final RecyclerView rvUpcomingTrip;

  private UpcomingTripsBinding(@NonNull RelativeLayout rootView,
      @NonNull ErrorLayoutBinding errorLayout, @NonNull RecyclerView rvUpcomingTrip) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.rvUpcomingTrip = rvUpcomingTrip;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpcomingTripsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpcomingTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned root is the screen itself; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_upcoming_trips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpcomingTripsBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.include_error_layout;
      // The include's id labels the included layout's root, so that root is what gets found and
      // handed to the nested binding.
      View includeErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeErrorLayout == null) {
        break missingId;
      }
      // The nested binding owns the included views; this holder only keeps a reference to it.
      ErrorLayoutBinding errorLayout = ErrorLayoutBinding.bind(includeErrorLayout);

      id = R.id.rv_upcoming_trip;
      RecyclerView rvUpcomingTrip = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvUpcomingTrip == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws here after both
      // lookups pass.
      return new UpcomingTripsBinding((RelativeLayout) rootView, errorLayout, rvUpcomingTrip);
    }
    // id is the failed lookup, e.g. R.id.include_error_layout when the include is absent, since
    // the list is then never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
