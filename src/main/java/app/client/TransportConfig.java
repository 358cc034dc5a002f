package app.client;

import com.twilio.client.impl.session.Transport;

/**
 * Defines special networking properties.
 */
class TransportConfig {

    //
    // Default behavior is to establish the transport over TLS.
    //
    Transport.Type transportType;

    /**
     * The field is package-private, so code in app.client may override the TLS default.
     */
    public TransportConfig() {
        transportType = Transport.Type.TLS;
    }
}
