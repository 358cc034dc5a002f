package app.client;

/**
 * Global client settings for transport and retry behavior.
 */
class ClientConfig {

    //
    // Protocol settings specific to the underlying transport.
    //
    TransportConfig transportConfig;

    //
    // Retry behavior settings.
    //
    RetryConfig retryConfig;

    /**
     * Both settings objects exist from construction on, holding their defaults.
     */
    public ClientConfig() {
        transportConfig = new TransportConfig();
        retryConfig = new RetryConfig();
    }
}
