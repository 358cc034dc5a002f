/*
 * Binds the past-trips screen, a RelativeLayout holding an included error layout and a
 * RecyclerView, to a holder. bind resolves the include first and wraps it in its own
 * ErrorLayoutBinding, then finds the list, throwing with the missing id's name if either is
 * absent.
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

public final class PastTripsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ErrorLayoutBinding errorLayout;

  @NonNull
  public final RecyclerView rvPastTrip;

  private PastTripsBinding(@NonNull RelativeLayout rootView, @NonNull ErrorLayoutBinding errorLayout,
      @NonNull RecyclerView rvPastTrip) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.rvPastTrip = rvPastTrip;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PastTripsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PastTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_past_trips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PastTripsBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.include_error_layout_past;
      // The include is found by the id given on the include tag, which is the included layout's
      // root.
      View includeErrorLayoutPast = ViewBindings.findChildViewById(rootView, id);
      if (includeErrorLayoutPast == null) {
        break missingId;
      }
      // The included subtree is bound by ErrorLayoutBinding before the list lookup, so its views
      // are resolved even when rv_past_trip turns out to be missing.
      ErrorLayoutBinding errorLayout = ErrorLayoutBinding.bind(includeErrorLayoutPast);

      id = R.id.rv_past_trip;
      RecyclerView rvPastTrip = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPastTrip == null) {
        break missingId;
      }

      return new PastTripsBinding((RelativeLayout) rootView, errorLayout, rvPastTrip);
    }
    // If the include is present but the list is not, id is R.id.rv_past_trip and that name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
