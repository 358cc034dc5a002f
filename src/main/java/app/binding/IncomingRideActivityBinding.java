/*
 * Binds the incoming ride screen, a LinearLayout holding an app bar, a back button and a list of
 * requests, to typed fields. inflate inflates activity_incoming_ride and calls bind. bind looks up
 * the three children in order and throws naming the first one it could not find, so callers
 * receive either a full binding or an exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ellelix.partner.R;

public final class IncomingRideActivityBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView requestsList;

  /**
   * Private; only bind calls it, after every lookup has returned non-null.
   */
  private IncomingRideActivityBinding(@NonNull final LinearLayout rootView, @NonNull final AppBarLayout appBar,
      @NonNull final ImageView backButton, @NonNull final RecyclerView requestsList) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backButton = backButton;
    this.requestsList = requestsList;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncomingRideActivityBinding inflate(@NonNull final LayoutInflater inflater) {
    return IncomingRideActivityBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static IncomingRideActivityBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false, so the returned root is the layout root, not parent. Attaching, if
    // requested, is done by addView, which needs a non-null parent.
    final View root = inflater.inflate(R.layout.activity_incoming_ride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return IncomingRideActivityBinding.bind(root);
  }

  @NonNull
  public static IncomingRideActivityBinding bind(@NonNull final View rootView) {
    // i is set to each id before its lookup. Example: with abl_toolbar present and iv_back absent,
    // the message names iv_back.
    int i = 0;
    missingId: {
      i = R.id.abl_toolbar;
      final AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.abl_toolbar);
      if (appBar == null) {
        break missingId;
      }
      i = R.id.iv_back;
      final ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (backButton == null) {
        break missingId;
      }
      i = R.id.rv_incoming_request;
      final RecyclerView requestsList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_incoming_request);
      if (requestsList == null) {
        break missingId;
      }
      // The root is cast last; a root that is not a LinearLayout throws ClassCastException here.
      return new IncomingRideActivityBinding((LinearLayout) rootView, appBar, backButton, requestsList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
  }
}
