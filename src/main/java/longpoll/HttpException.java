/*
 * Exception for a non-2xx HTTP status line, carrying the status code, the status text as its
 * message, and the response headers, so the poller can act on them, for instance reading the
 * lowercased location header on a redirect.
 */
package longpoll;

import java.util.Map;

public class HttpException extends Exception {
    private final int statusCode;
    private final Map<String, String> headers;

    public HttpException(final int statusCode, final String errorMsg,
                         final Map<String, String> headers) {
        super(errorMsg);
        this.statusCode = statusCode;
        this.headers = headers;
    }

    public Map<String, String> getHeaders() { return this.headers; }

    public int getStatusCode() { return this.statusCode; }

    @Override
    public String toString() {
        return "HTTPException [" + this.statusCode + " " + getMessage() + "]";
    }
}
