// Stand-in for com.twilio.client.Device (Twilio Client Android SDK, not served): READY while it
// holds a capability token; connect() makes a Connection.
package com.twilio.client;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class Device {
  public enum State {
    OFFLINE,
    READY
  }

  private String capabilityToken;
  private DeviceListener listener;

  Device(String capabilityToken, DeviceListener listener) {
    this.capabilityToken = capabilityToken;
    this.listener = listener;
  }

  public synchronized State getState() {
    return capabilityToken == null || capabilityToken.isEmpty() ? State.OFFLINE : State.READY;
  }

  public synchronized void updateCapabilityToken(String capabilityToken) {
    this.capabilityToken = capabilityToken;
  }

  public synchronized void setDeviceListener(DeviceListener listener) {
    this.listener = listener;
    DeviceListener current = listener;
    // onStartListening is reported at once on the main thread, with no registration with Twilio's
    // servers behind it.
    new Handler(Looper.getMainLooper()).post(() -> current.onStartListening(this));
  }

  public Connection connect(Map<String, String> parameters, ConnectionListener listener) {
    if (getState() != State.READY) throw new IllegalStateException("device is " + getState());
    Connection connection = new Connection(parameters, listener);
    connection.start();
    return connection;
  }
}
