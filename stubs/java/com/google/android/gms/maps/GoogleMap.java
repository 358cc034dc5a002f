// Stand-in for com.google.android.gms.maps.GoogleMap (Google Maps SDK, not served here): nothing
// is drawn, and the camera-idle listener hears of the first settled camera and of each move.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;

public final class GoogleMap {
  public interface OnCameraIdleListener {
    void onCameraIdle();
  }

  private final Handler main = new Handler(Looper.getMainLooper());
  private OnCameraIdleListener idleListener;
  /** The camera settled since the idle listener last heard of it. */
  private boolean idleUnreported = true;

  GoogleMap() {
  }

  /**
   * The update is ignored, so the camera never changes position here, unlike the SDK; only the
   * idle listener hears of the call.
   */
  public void moveCamera(CameraUpdate update) {
    settled();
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
}
