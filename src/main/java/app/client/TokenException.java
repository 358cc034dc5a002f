/*
 * Signals a capability token that cannot be parsed.
 */
package app.client;

public class TokenException extends Exception {
    public TokenException(String reason) {
        super(reason);
    }
}
