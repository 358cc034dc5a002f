/*
 * Wraps a single JSON poller thread built from the URL, headers and certificate hosts given at
 * construction. connect starts it once; disconnect cancels it, waits up to three seconds for it to
 * finish and drops it, so a disconnected instance cannot be started again and its owner builds a
 * new one.
 */
package longpoll;

import android.net.Uri;

import java.util.Map;

public class LongPollConnection extends Connection {
    private JsonLongPoll poller;

    public LongPollConnection(final String url, final Map<String, String> headers,
                              final String[] certificateHosts, final ConnectionListener listener) {
        this.poller = new JsonLongPoll(Uri.parse(url), headers, certificateHosts, listener);
    }

    public void connect() {
        if (this.poller.isAlive()) {
            throw new RuntimeException(
                    "HTTPLongPollConnection.connect() called while already connected");
        }
        this.poller.start();
    }

    public void disconnect() {
        if (this.poller.isAlive()) {
            this.poller.cancel();

            try {
                this.poller.join(3000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        this.poller = null;
    }

    public boolean isConnected() {
        return this.poller.isConnected();
    }
}
