package app.client;

/**
 * Configuration data class for retry-specific behavior.
 */
class RetryConfig {

    //
    // Retry behavior is disabled by default.
    //
    boolean enabled;

    //
    // Maximum number of reconnect retries.
    //
    int retryCount;

    //
    // Retry timeout in ms.
    //
    int timeoutMs;

    //
    // Interval in ms between pings.
    //
    int pingIntervalMs;

    //
    // Keep-alive time in ms.
    //
    int keepAliveMs;

    /**
     * Defaults: retries off, 6 attempts, 200 ms timeout, ping every 100 ms, 140 ms keep-alive.
     */
    public RetryConfig() {
        enabled = false;
        retryCount = 6;
        timeoutMs = 200;
        pingIntervalMs = 100;
        keepAliveMs = 140;
    }
}
