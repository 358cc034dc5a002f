// Stand-in for com.google.android.gms.maps.CameraUpdate (Google Maps SDK, not served here): a camera
// move, which nothing here draws.
package com.google.android.gms.maps;

public final class CameraUpdate {
  CameraUpdate() {
  }
}
