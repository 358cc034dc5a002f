// Stand-in for com.twilio.client.Connection (Twilio Client Android SDK, not served): a call that
// goes connecting -> connected, and disconnected when disconnect() is called. Callbacks go, on the
// main thread, to the listener set at that moment.
package com.twilio.client;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class Connection {
  public enum State {
    PENDING,
    CONNECTING,
    CONNECTED,
    DISCONNECTED
  }

  private final Handler main = new Handler(Looper.getMainLooper());
  private ConnectionListener listener;
  private State state = State.PENDING;
  private boolean muted;

  /**
   * Parameters are dropped; the SDK sends them with the outgoing call.
   */
  Connection(Map<String, String> parameters, ConnectionListener listener) {
    this.listener = listener;
  }

  void start() {
    moveTo(State.CONNECTING);
    moveTo(State.CONNECTED);
  }

  private void moveTo(State next) {
    main.post(() -> {
      ConnectionListener current;
      synchronized (this) {
        if (state == State.DISCONNECTED || state == next) return;
        state = next;
        current = listener;
      }
      if (current == null) return;
      if (next == State.CONNECTING) current.onConnecting(this);
      else if (next == State.CONNECTED) current.onConnected(this);
      else current.onDisconnected(this);
    });
  }

  public synchronized void setConnectionListener(ConnectionListener listener) {
    this.listener = listener;
  }

  public synchronized boolean isMuted() {
    return muted;
  }

  /**
   * Only records the flag; the SDK also mutes the microphone.
   */
  public synchronized void setMuted(boolean muted) {
    this.muted = muted;
  }

  public void disconnect() {
    moveTo(State.DISCONNECTED);
  }
}
