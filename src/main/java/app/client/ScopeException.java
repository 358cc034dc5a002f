/*
 * Checked exception whose only state is the message passed to Exception.
 */
package app.client;

public class ScopeException extends Exception {

    public ScopeException(String message) {
        super(message);
    }
}
