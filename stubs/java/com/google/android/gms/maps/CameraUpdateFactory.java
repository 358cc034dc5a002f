// Stand-in for com.google.android.gms.maps.CameraUpdateFactory (Google Maps SDK, not served here).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
  private CameraUpdateFactory() {
  }

  public static CameraUpdate newLatLng(LatLng latLng) {
    return new CameraUpdate(from -> new CameraPosition(latLng, from.zoom));
  }

  public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
    return new CameraUpdate(from -> new CameraPosition(latLng, zoom));
  }

  public static CameraUpdate newCameraPosition(CameraPosition position) {
    return new CameraUpdate(from -> position);
  }

  /** Centres the bounds; with no screen to fit them to, the zoom stays. */
  public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
    return new CameraUpdate(from -> new CameraPosition(bounds.getCenter(), from.zoom));
  }
}
