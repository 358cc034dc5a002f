// Stand-in for com.google.android.gms.maps.model.BitmapDescriptor (Google Maps SDK, not served
// here): a marker image, kept as the drawable resource id (0 = the default marker).
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
  final int resourceId;

  BitmapDescriptor(int resourceId) {
    this.resourceId = resourceId;
  }
}
