/*
 * Base thread for pollers: holds the target URI, a private copy of the certificate hosts, the
 * listener, the stopped flag and the backoff delay, and posts callbacks through a handler bound to
 * the main looper. cancel makes the subclass loop stop and silences further callbacks.
 */
package longpoll;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.Random;

abstract class LongPollThread extends Thread {
    protected static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    private static final Random RANDOM = new Random();

    protected Connection.ConnectionListener listener;
    protected final String[] certificateHosts;
    protected Uri uri;
    protected boolean stopped;
    protected int retryDelayMs = 1000;

    LongPollThread(final Uri uri, final String[] certificateHosts,
                   final Connection.ConnectionListener listener) {
        super();
        // The suffix is a random number from 10000 to 99999, so thread names usually differ but
        // can repeat.
        setName(getClass().getSimpleName() + "-" + (RANDOM.nextInt(90000) + 10000));
        this.uri = uri;
        this.certificateHosts =
                certificateHosts != null ? new String[certificateHosts.length] : null;
        if (this.certificateHosts != null) {
            System.arraycopy(certificateHosts, 0, this.certificateHosts, 0, certificateHosts.length);
        }
        this.listener = listener;
    }

    public void cancel() {
        this.stopped = true;
        // Replacing the listener before interrupting means callbacks already posted but not yet
        // run reach the no-op listener.
        this.listener = new NoOpListener();
        interrupt();
    }

    protected int getPortOrDefault(final Uri uri) {
        int port = uri.getPort();
        if (port <= 0) {
            if (uri.getScheme().equals("https")) {
                port = 443;
            } else {
                port = 80;
            }
        }
        return port;
    }

    private static class NoOpListener implements Connection.ConnectionListener {
        @Override
        public void onConnect() {
        }

        @Override
        public void onResponse(final int statusCode, final String statusText, final Map<String, String> headers) {
        }

        @Override
        public void onMessage(final Map<String, Object> message) {
        }

        @Override
        public void onError(final Exception ex, final boolean willRetry) {
        }

        @Override
        public void onClose() {
        }
    }
}
