// Stand-in for com.google.android.gms.maps.SupportMapFragment (Google Maps SDK, not served here):
// an empty view in place of the map, whose GoogleMap (plain state) is handed to each
// getMapAsync callback on the main thread.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {
  private final GoogleMap map = new GoogleMap();

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return new FrameLayout(inflater.getContext());
  }

  public void getMapAsync(OnMapReadyCallback callback) {
    // This posts even before the fragment has a view, whereas the SDK waits until its map is
    // ready.
    new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
  }
}
