// Stand-in for com.twilio.client.Twilio (Twilio Client Android SDK, not served): no voice network
// here; devices and connections only go through their states (see Device, Connection).
package com.twilio.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class Twilio {
  private static boolean initialized;

  private Twilio() {
  }

  public interface InitListener {
    void onInitialized();

    void onError(Exception e);
  }

  public static synchronized boolean isInitialized() {
    return initialized;
  }

  public static void initialize(Context context, InitListener listener) {
    synchronized (Twilio.class) {
      initialized = true;
    }
    // Always reports success: onError is never called and nothing of the SDK is set up.
    new Handler(Looper.getMainLooper()).post(listener::onInitialized);
  }

  /** The stand-in writes no log. */
  public static void setLogLevel(int level) {
  }

  public static Device createDevice(String capabilityToken, DeviceListener listener) {
    if (!isInitialized()) throw new IllegalStateException("Twilio.initialize() has not been called");
    return new Device(capabilityToken, listener);
  }

  public static synchronized void shutdown() {
    initialized = false;
  }
}
