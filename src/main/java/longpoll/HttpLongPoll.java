/*
 * Runs a hand-written HTTP/1.1 GET long poll on its own thread over a raw socket, optionally
 * wrapped in TLS and optionally through a SOCKS proxy. Each pass of run opens the socket, sends
 * the request, parses the status line and headers, then reads the body either as lines or as
 * chunked data and hands each non-empty piece to the subclass's handleLine. Listener callbacks are
 * posted to the main looper and read the listener field only when they run. After a failure run
 * follows redirects, backs off and retries on server or network errors, or stops; cancellation
 * through the stopped flag ends the loop and reports onClose.
 */
package longpoll;

import android.net.Uri;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.Socket;
import java.net.URI;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.conn.ssl.SSLSocketFactory;

import app.client.TwilioUrls;
import core.ClientComponent;
import logging.Logger;
import longpoll.Connection.ConnectionListener;
import longpoll.Connection.TransferEncoding;

abstract class HttpLongPoll extends LongPollThread {
    private static final Logger LOG = Logger.getLogger(HttpLongPoll.class);
    /**
     * Takes the leading run of letters and digits of a chunk-size line, dropping any extension
     * after it such as ';name=value'.
     */
    private static final Pattern CHUNK_SIZE_PATTERN = Pattern.compile("^([a-zA-Z0-9]+)");

    /**
     * Extra headers written after the fixed ones on every request, including retries and
     * redirects.
     */
    private Map<String, String> requestHeaders;

    /**
     * Switched to CHUNKED by a 'Transfer-Encoding: chunked' header and set back to NONE only when
     * a redirect is followed.
     */
    private TransferEncoding transferEncoding = TransferEncoding.NONE;
    private Socket socket;
    /**
     * True from a 2xx status line until the socket is closed at the end of each attempt.
     */
    private boolean connected;

    HttpLongPoll(final Uri uri, final Map<String, String> requestHeaders,
                 final String[] certificateHosts, ConnectionListener listener) {
        super(uri, certificateHosts, listener);

        this.requestHeaders = requestHeaders;
    }

    /**
     * Returns -1 for an empty line or one with no leading letter or digit, which readBody treats
     * as a framing error. Example: '1a;ext' matches '1a' and parses as hexadecimal 26.
     */
    private int parseChunkSize(String chunkSizeStr) {
        int chunkSize;
        if (chunkSizeStr.length() == 0 || chunkSizeStr.equals("")) {
            chunkSize = -1;
        } else {
            Matcher m = CHUNK_SIZE_PATTERN.matcher(chunkSizeStr);
            if (!m.find() || m.groupCount() < 1) {
                chunkSize = -1;
            } else {
                chunkSize = Integer.parseInt(m.group(0), 16);
            }
        }
        return chunkSize;
    }

    /**
     * Parses the response head line by line until the blank line, storing header names lowercased
     * and values with leading spaces trimmed. Non-redirect responses are posted to the listener's
     * onResponse, and any status outside 200 to 299 is then thrown as HttpException so run can
     * decide whether to retry.
     */
    private void readHeaders(final BufferedReader reader)
            throws HttpException, IOException, InterruptedException {
        String statusText = null;
        int statusCode = 0;
        final Map<String, String> headers = new HashMap<String, String>();

        for (String headerLine; !this.stopped; ) {
            headerLine = reader.readLine();
            LOG.verbose("got headers line: " + headerLine);
            if (headerLine == null) {
                throw new IOException("Server closed socket before all headers received");
            } else if (headerLine.equals("")) {
                // end of headers
                break;
            }

            // Example: 'HTTP/1.1 200 OK' puts the code between index 9 and the second space at 12,
            // giving statusCode 200 and statusText 'OK'. A line missing either space leaves
            // statusCode 0 and ends the loop, reported below as an invalid response; a non-numeric
            // code makes parseInt throw, which run handles like a network error.
            if (statusCode == 0) {
                // first line is HTTP/1.1 XXX [^ \r\n]+\r\n

                int startPos = headerLine.indexOf(' ');
                if (startPos == -1) {
                    break;
                }
                ++startPos;
                int endPos = headerLine.indexOf(' ', startPos);
                if (endPos == -1) {
                    break;
                }
                statusCode = Integer.parseInt(headerLine.substring(startPos, endPos));
                if (statusCode <= 0) {
                    break;
                }
                statusText = headerLine.substring(endPos + 1);
            } else {
                int endPos = headerLine.indexOf(':');
                if (endPos == -1) {
                    throw new IOException("Invalid header received from server");
                }
                int startPos = endPos + 1;
                // skip leading spaces of the value
                while (startPos < headerLine.length() && headerLine.charAt(startPos) == ' ') {
                    startPos++;
                }
                // Lowercasing with a fixed locale lets run look up 'location' whatever casing the
                // server used; a repeated header keeps only its last value.
                final String key = headerLine.substring(0, endPos).toLowerCase(Locale.US);
                final String val = headerLine.substring(startPos);

                headers.put(key, val);

                // check for transfer encoding
                if (key.equalsIgnoreCase("transfer-encoding")) {
                    // Only the exact value 'chunked' is recognized; anything else is logged and
                    // leaves the encoding unchanged.
                    if (val.equals("chunked")) {
                        this.transferEncoding = TransferEncoding.CHUNKED;
                    } else {
                        LOG.error("Got Transfer-Encoding '" + val + "' which is unsupported");
                    }
                }
            }
        }

        // A cancel seen while reading headers surfaces as InterruptedException, which run reports
        // through onClose.
        if (this.stopped) {
            throw new InterruptedException();
        }

        // Redirects are not reported to the listener; every other response is.
        // Only a 2xx response marks the connection as established.
        if (statusCode <= 0) {
            throw new IOException("Server did not provide a valid response");
        } else if (statusCode < 300 || statusCode >= 400) {
            if (statusCode >= 200 && statusCode < 300) {
                this.connected = true;
            }
            // error pages are reported as well
            final int finalStatusCode = statusCode;
            final String finalStatusText = statusText;
            MAIN_HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    HttpLongPoll.this.listener.onResponse(
                            finalStatusCode, finalStatusText, headers);
                }
            });
        }
        // 1xx, 3xx, 4xx and 5xx statuses all end the attempt here, carrying the already parsed
        // headers.
        if (statusCode < 200 || statusCode >= 300) {
            throw new HttpException(statusCode, statusText, headers);
        }
    }

    /**
     * Closes the socket first, which also closes the streams built on it, then the reader and
     * writer. Close failures are ignored, and socket is nulled so the next attempt opens a fresh
     * one.
     */
    private void closeQuietly(final BufferedReader reader, final PrintStream writer) {
        if (this.socket != null) {
            try {
                this.socket.close();
            } catch (IOException ignore) {
            }
            this.socket = null;
        }

        if (reader != null) {
            try {
                reader.close();
            } catch (IOException ignore) {
            }
        }
        if (writer != null) {
            writer.close();
        }
    }

    private void sendRequest(final PrintStream writer) {
        final int port = getPortOrDefault(uri);
        String requestPath;
        if (uri.getEncodedQuery() != null) {
            requestPath = uri.getEncodedPath() + "?" + uri.getEncodedQuery();
        } else {
            requestPath = uri.getEncodedPath();
        }
        final StringBuilder sb = new StringBuilder();
        sb.append(String.format("GET %s HTTP/1.1\r\nHost: %s:%d\r\nX-Twilio-Client: %s\r\nAccept: */*\r\n",
                requestPath, uri.getHost(), port, TwilioUrls.getClientInfo()));
        if (this.requestHeaders != null) {
            for (Map.Entry<String, String> entry : this.requestHeaders.entrySet()) {
                sb.append(String.format("%s: %s\r\n", entry.getKey(), entry.getValue()));
            }
        }
        sb.append("\r\n");

        LOG.debug("sending headers:\n" + sb);

        writer.print(sb.toString());
    }

    /**
     * Creates the TCP socket, connects with a 30-second timeout, and for https layers TLS over the
     * connected socket before posting onConnect. The stopped flag is checked between blocking
     * steps so a cancel during setup fails the attempt with InterruptedException.
     */
    private void openSocket()
            throws IOException, InterruptedException,
            KeyManagementException, KeyStoreException,
            NoSuchAlgorithmException, UnrecoverableKeyException {
        final boolean useHttps;
        if (uri.getScheme().equals("https")) {
            useHttps = true;
        } else if (uri.getScheme().equals("http")) {
            useHttps = false;
        } else {
            // Any other scheme throws IllegalArgumentException, which run treats like a network
            // error and retries after backoff.
            throw new IllegalArgumentException("Only http and https sockets are supported");
        }
        final int port = getPortOrDefault(uri);

        LOG.debug("connecting to host " + uri.getHost() + " on port " + port);

        Proxy proxy = null;
        // The first proxy the default selector returns is used when it is SOCKS, the only kind a
        // plain socket takes; an HTTP proxy or an empty list means a direct socket.
        if (ClientComponent.useProxy) {
            List<Proxy> proxies =
                    ProxySelector.getDefault().select(URI.create(TwilioUrls.getMatrixHost()));
            if (proxies.size() >= 1) {
                proxy = proxies.get(0);
            }
        }
        if (proxy != null && proxy.type() == Proxy.Type.SOCKS) {
            this.socket = new Socket(proxy);
        } else {
            this.socket = new Socket();
        }
        this.socket.setKeepAlive(true);

        final InetSocketAddress address = new InetSocketAddress(uri.getHost(), port);
        if (this.stopped) throw new InterruptedException();
        this.socket.connect(address, 30000);
        if (this.stopped) throw new InterruptedException();
        if (useHttps) {
            final SSLSocketFactory socketFactory;
            if (this.certificateHosts != null) {
                socketFactory = new TlsSocketFactory(this.certificateHosts);
            } else {
                socketFactory = SSLSocketFactory.getSocketFactory();
            }

            // The TLS socket replaces the plain one in the field; with autoClose true, closing it
            // in closeQuietly also closes the underlying TCP socket.
            this.socket = socketFactory.createSocket(this.socket, uri.getHost(), port, true);
            if (this.stopped) throw new InterruptedException();
        }
        LOG.debug("... connected");

        // onConnect means the transport is up, before any request is sent or status received.
        MAIN_HANDLER.post(new Runnable() {
            @Override
            public void run() {
                HttpLongPoll.this.listener.onConnect();
            }
        });
    }

    abstract boolean handleLine(final String line);

    /**
     * Reads the body until the server closes the stream, a zero-size chunk arrives, or a cancel is
     * seen. Plain bodies deliver each non-empty line; chunked bodies read each payload by counting
     * UTF-8 bytes and require an empty line after it. A normal end returns, a cancel throws
     * InterruptedException, and bad chunk framing throws RuntimeException, which run retries after
     * backoff.
     */
    void readBody(final BufferedReader reader) throws IOException, InterruptedException {
        char[] cbuf = new char[1024];
        while (!this.stopped) {
            String chunk = reader.readLine();
            if (chunk == null) {
                break;
            }
            // Re-checked after the blocking read so data that arrives after a cancel is not
            // handled.
            if (this.stopped) {
                break;
            }

            if (this.transferEncoding == TransferEncoding.CHUNKED) {
                int chunkSize = parseChunkSize(chunk);
                if (chunkSize == -1) {
                    throw new RuntimeException("Got invalid HTTP chunk size from string " + chunk);
                }
                if (chunkSize == 0) {
                    // a zero-size chunk ends the body
                    break;
                }
                final StringBuilder chunkBuilder =
                        new StringBuilder(Math.min(chunkSize, cbuf.length));
                // Example: a 30-byte ASCII chunk, if each read fills its request, is read in
                // requests of 10, 6, 4, 3 and 2 chars and then one char at a time, each sized from
                // the bytes still owed, so for well-formed chunks the reads stop at the chunk end
                // and leave its CRLF for the next readLine.
                int nremaining = chunkSize;
                do {
                    // The size counts UTF-8 bytes and a char takes up to three, so a call asks for at
                    // most a third of the bytes left (at least one char) and at most 1024 chars.
                    int nread = reader.read(cbuf, 0, Math.min(cbuf.length, Math.max(1, nremaining / 3)));
                    // End of stream inside a chunk is a framing error.
                    if (nread == -1) {
                        throw new RuntimeException("Got HTTP chunk size of " + chunkSize +
                                " bytes, but read was smaller");
                    }
                    chunkBuilder.append(cbuf, 0, nread);
                    for (int i = 0; i < nread; i++) {
                        // A surrogate pair is four bytes, two for each half.
                        final char c = cbuf[i];
                        nremaining -= c < 0x80 ? 1 : (c < 0x800 || Character.isSurrogate(c)) ? 2 : 3;
                    }
                    // A cancel stops the payload loop early, and the check after the terminator
                    // read then leaves the body loop; a zero-length read waits 100 ms rather than
                    // spinning.
                    if (this.stopped) break;
                    else if (nread == 0) {
                        Thread.sleep(100);
                    }
                } while (nremaining > 0);
                chunk = chunkBuilder.toString();
                // The CRLF after the payload reads as an empty line; anything else means the byte
                // count and the data disagree.
                final String terminator = reader.readLine();
                if (this.stopped) break;
                if (terminator.length() != 0) {
                    throw new RuntimeException("HTTP chunk not terminated properly (got: " +
                            terminator + ")");
                }
                LOG.debug("got chunk: " + chunk);
                if (chunk.length() <= 0) {
                    // keep-alive chunk
                    continue;
                }
            } else {
                LOG.debug("got line: " + chunk);
                if (chunk.length() <= 0) {
                    // keep-alive line
                    continue;
                }
            }

            // Each delivered piece is a whole chunk payload or a whole line; a chunk is not split
            // on newlines.
            handleLine(chunk);
        }
        if (this.stopped) {
            throw new InterruptedException();
        }
    }

    boolean isConnected() {
        return this.connected;
    }

    /**
     * Makes one connection attempt per pass, closing the socket and clearing connected in finally,
     * then classifies the outcome. Redirects retry at once with the new URI; 1xx and 5xx statuses
     * and non-HTTP exceptions retry after backoff with onError(willRetry=true); other HTTP
     * statuses post onError(false) and stop; a cancel posts onClose and stops.
     */
    @Override
    public void run() {
        while (true) {
            Exception ex = null;
            boolean retry = true;
            boolean callBackoff = false;
            BufferedReader reader = null;
            PrintStream writer = null;

            try {
                if (this.stopped) {
                    throw new InterruptedException();
                }
                openSocket();
                writer = new PrintStream(this.socket.getOutputStream(), true, "ASCII");
                sendRequest(writer);
                // Decoded as UTF-8, which readBody's per-char byte counting assumes when sizing
                // chunk reads.
                reader = new BufferedReader(
                        new InputStreamReader(this.socket.getInputStream(), "UTF-8"));
                readHeaders(reader);
                // Reached only after a 2xx status, since readHeaders throws for every other one.
                this.connected = true;
                readBody(reader);
            } catch (Exception e) {
                ex = e;
                LOG.logException("long poller got exception", ex);
            } finally {
                // Runs on success and failure alike, so every pass, including a normal end of
                // body, reconnects with a new socket.
                closeQuietly(reader, writer);
                this.connected = false;
            }
            if (ex != null && ex instanceof HttpException) {
                // we got a HTTP error
                final HttpException httpEx = (HttpException)ex;
                int httpCode = httpEx.getStatusCode();
                // Only 301, 302, 303 and 307 are followed; other 3xx codes stop polling with
                // onError(false).
                if (httpCode == 301 || httpCode == 302 || httpCode == 303 || httpCode == 307) {
                    // HTTP redirect
                    String location = httpEx.getHeaders().get("location");
                    if (location == null || location.length() == 0) {
                        LOG.warn("Got no or invalid 'Location' header when attempting redirect");
                        retry = false;
                    } else {
                        if (this.uri.getEncodedQuery() != null && !location.contains("?")) {
                            location += "?" + this.uri.getEncodedQuery();
                        }
                        this.uri = Uri.parse(location);
                        // The next response decides its own encoding, so the previous CHUNKED
                        // setting is cleared.
                        this.transferEncoding = TransferEncoding.NONE;
                        // Clearing ex suppresses the error callback and the break, so the loop
                        // reconnects at once without backoff.
                        ex = null;
                    }
                } else if (httpCode >= 500 || httpCode < 200) {
                    callBackoff = true;
                } else {
                    retry = false;
                }
            } else if (ex != null && !(ex instanceof InterruptedException)) {
                callBackoff = true;
            } else {
                retry = false;
            }
            if (ex != null) {
                // A cancel becomes a null exception so the listener gets onClose instead of
                // onError.
                final Exception finalEx = ex instanceof InterruptedException ? null : ex;
                final boolean doRetry = retry;
                // The listener is read when the posted task runs, so once cancel swaps in the
                // no-op listener, pending callbacks go nowhere.
                MAIN_HANDLER.post(new Runnable() {
                    @Override
                    public void run() {
                        if (finalEx != null) {
                            HttpLongPoll.this.listener.onError(finalEx, doRetry);
                        } else {
                            HttpLongPoll.this.listener.onClose();
                        }
                    }
                });
            }
            // a body that ended without an error is polled again right away
            if (!retry && ex != null) {
                break;
            } else if (callBackoff) {
                try {
                    // An interrupt during the wait, as from cancel, ends the thread without
                    // posting any further callback.
                    Thread.sleep(this.retryDelayMs);
                } catch (InterruptedException e) {
                    break;
                }
                // The delay goes 1 s, 2 s, 4 s up to 64 s and 128 s, then stays at 128 s because
                // doubling stops once it reaches 120 s.
                if (this.retryDelayMs < 120000) {
                    this.retryDelayMs *= 2;
                }
            }
        }
    }
}
