// Stand-in for com.google.android.gms.maps.GoogleMap (Google Maps SDK, not served here): nothing
// is drawn; camera, markers, polylines and settings are kept as plain state, and the camera-idle
// listener hears of the first settled camera and of each move.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
  public interface OnCameraIdleListener {
    void onCameraIdle();
  }

  private final Handler main = new Handler(Looper.getMainLooper());
  private final List<Marker> markers = new ArrayList<>();
  private final List<Polyline> polylines = new ArrayList<>();
  private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f);
  private OnCameraIdleListener idleListener;
  /** The camera settled since the idle listener last heard of it. */
  private boolean idleUnreported = true;
  private boolean myLocationEnabled;

  GoogleMap() {
  }

  public CameraPosition getCameraPosition() {
    return camera;
  }

  public void moveCamera(CameraUpdate update) {
    camera = update.move.apply(camera);
    settled();
  }

  public void animateCamera(CameraUpdate update) {
    moveCamera(update);
  }

  public void setOnCameraIdleListener(OnCameraIdleListener listener) {
    idleListener = listener;
    if (listener != null && idleUnreported) settled();
  }

  private void settled() {
    idleUnreported = true;
    main.post(() -> {
      OnCameraIdleListener listener = idleListener;
      if (listener != null && idleUnreported) {
        idleUnreported = false;
        listener.onCameraIdle();
      }
    });
  }

  public Marker addMarker(MarkerOptions options) {
    Marker marker = new Marker(options, markers);
    markers.add(marker);
    return marker;
  }

  public Polyline addPolyline(PolylineOptions options) {
    Polyline polyline = new Polyline(options, polylines);
    polylines.add(polyline);
    return polyline;
  }

  public void clear() {
    markers.clear();
    polylines.clear();
  }

  public boolean setMapStyle(MapStyleOptions style) {
    return style != null;
  }

  public void setMyLocationEnabled(boolean enabled) {
    myLocationEnabled = enabled;
  }

  public boolean isMyLocationEnabled() {
    return myLocationEnabled;
  }
}
