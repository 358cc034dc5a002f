// Stand-in for com.twilio.client.DeviceListener (Twilio Client Android SDK, not served).
package com.twilio.client;

public interface DeviceListener {
  void onStartListening(Device device);

  void onStopListening(Device device);

  void onStopListening(Device device, int errorCode, String errorMessage);

  default boolean receivePresenceEvents(Device device) {
    return false;
  }

  default void onPresenceChanged(Device device, PresenceEvent presenceEvent) {
  }
}
