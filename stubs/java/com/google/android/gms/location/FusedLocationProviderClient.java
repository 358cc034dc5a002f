// Stand-in for com.google.android.gms.location.FusedLocationProviderClient (Play services location,
// not served here): hands on to android.location.LocationManager. The last location is the newest
// last-known fix of any provider; updates come from the GPS provider.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderClient {
  private final LocationManager locationManager;
  private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

  FusedLocationProviderClient(Context context) {
    locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
  }

  public Task<Location> getLastLocation() {
    try {
      Location newest = null;
      for (String provider : locationManager.getAllProviders()) {
        Location fix = locationManager.getLastKnownLocation(provider);
        if (fix != null && (newest == null || fix.getElapsedRealtimeNanos() > newest.getElapsedRealtimeNanos())) {
          newest = fix;
        }
      }
      return Tasks.forResult(newest);
    } catch (SecurityException e) {
      return Tasks.forException(e);
    }
  }

  public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
    LocationListener listener = location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
    try {
      synchronized (listeners) {
        LocationListener previous = listeners.put(callback, listener);
        if (previous != null) locationManager.removeUpdates(previous);
      }
      // A null looper means the main looper here, where the library uses the calling thread's
      // looper; a device without a GPS provider makes this throw and the task fail, while the
      // fused provider also draws on other sources.
      locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.intervalMillis, 0f, listener,
          looper != null ? looper : Looper.getMainLooper());
      return Tasks.forResult(null);
    } catch (SecurityException | IllegalArgumentException e) {
      synchronized (listeners) {
        listeners.remove(callback);
      }
      return Tasks.forException(e);
    }
  }

  public Task<Void> removeLocationUpdates(LocationCallback callback) {
    LocationListener listener;
    synchronized (listeners) {
      listener = listeners.remove(callback);
    }
    if (listener != null) locationManager.removeUpdates(listener);
    return Tasks.forResult(null);
  }
}
