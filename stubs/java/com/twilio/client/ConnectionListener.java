// Stand-in for com.twilio.client.ConnectionListener (Twilio Client Android SDK, not served).
package com.twilio.client;

public interface ConnectionListener {
  void onConnecting(Connection connection);

  void onConnected(Connection connection);

  void onDisconnected(Connection connection);

  void onDisconnected(Connection connection, int errorCode, String errorMessage);
}
