// Stand-in for com.google.android.gms.maps.model.MarkerOptions (Google Maps SDK, not served here).
package com.google.android.gms.maps.model;

public final class MarkerOptions {
  LatLng position;
  String title;
  BitmapDescriptor icon = BitmapDescriptorFactory.defaultMarker();
  float rotation;

  public MarkerOptions position(LatLng position) {
    this.position = position;
    return this;
  }

  public MarkerOptions title(String title) {
    this.title = title;
    return this;
  }

  public MarkerOptions icon(BitmapDescriptor icon) {
    this.icon = icon;
    return this;
  }

  public MarkerOptions rotation(float rotation) {
    this.rotation = rotation;
    return this;
  }
}
