/*
 * Base type for a server connection, declaring the body encodings a poller recognizes and the
 * callback interface it reports connects, responses, messages, errors and closes through.
 */
package longpoll;

import java.util.Map;

public abstract class Connection {
    public enum TransferEncoding { NONE, CHUNKED }

    public interface ConnectionListener {
        void onConnect();
        void onResponse(final int statusCode, final String statusText, final Map<String, String> headers);
        void onMessage(final Map<String, Object> message);
        void onError(final Exception ex, final boolean willRetry);
        void onClose();
    }
}
