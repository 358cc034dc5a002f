/*
 * Holds one server session: its id, account and client name, a set of enabled features and a
 * weakly held session listener, and owns at most one long-poll connection at a time. connect
 * builds the endpoint URL from the current features and starts the connection with this object as
 * its callback. The connection's callbacks are forwarded to the listener while it is still
 * reachable, and a 200 response triggers onRefresh followed by onFeaturesChanged. Feature edits
 * copy the set under stateLock and install the new one through updateFeatures, which notifies
 * onFeaturesChanged. destroy disconnects and removes the session from SessionRegistry.
 */
package longpoll;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.ref.WeakReference;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.client.TwilioUrls;
import core.ClientConfig.ConfigKey;
import logging.Logger;

public class EventChannel implements Connection.ConnectionListener {

    /**
     * Features are parcelled by ordinal, so reordering the constants changes what an already
     * written parcel decodes to.
     */
    public enum Feature implements Parcelable {
        INCOMING_CALLS("incomingCalls"),
        PRESENCE_EVENTS("presenceEvents"),
        PUBLISH_PRESENCE("publishPresence");

        private final String value;
        Feature(final String value) { this.value = value; }

        public String getValue() { return this.value; }

        @Override
        public int describeContents() { return 0; }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.ordinal());
        }

        public static final Parcelable.Creator<Feature> CREATOR = new Parcelable.Creator<Feature> (){
            public Feature createFromParcel(Parcel in){
                int ordinal = in.readInt();
                // An ordinal outside the constant range, for example 3 with three constants,
                // decodes to null instead of throwing.
                if (ordinal < 0 || ordinal >= Feature.values().length) {
                    return null;
                }
                return Feature.values()[ordinal];
            }

            public Feature[] newArray(int size){
                return new Feature[size];
            }
        };
    }

    public interface SessionListener {
        void onFeaturesChanged();
        void onClosed();
        void onRefresh();
        void onError(Exception ex, boolean reconnecting);
        boolean handleMessage(Map<String, Object> message);
    }

    /**
     * Guards only reads and replacements of features; listener and connection are not accessed
     * under it.
     */
    private final Object stateLock = new Object();
    private final String sessionId;
    private final String accountSid;
    private final String clientName;
    private LongPollConnection connection;
    private EnumSet<Feature> features = EnumSet.noneOf(Feature.class);
    /**
     * Weak, so a listener referenced only from here can be collected, after which every forwarding
     * method does nothing.
     */
    private WeakReference<SessionListener> listener;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private static final Logger LOG = Logger.getLogger(EventChannel.class);

    protected EventChannel(final String sessionId, final Map<ConfigKey, Object> config,
                           final EnumSet<Feature> features, final SessionListener listener) {
        this.sessionId = sessionId;
        this.accountSid = (String)config.get(ConfigKey.ACCOUNT_SID);
        this.clientName = (String)config.get(ConfigKey.CLIENT_NAME);

        // Copies the caller's set into a fresh EnumSet, so later changes to the argument are not
        // seen. The config values must be Strings or the casts above throw.
        this.features.addAll(features);
        this.listener = new WeakReference<SessionListener>(listener);
    }

    /**
     * Fires only while a connection exists and reports connected, that is after a 2xx status line;
     * onRefresh comes before onFeaturesChanged.
     */
    private void notifyRefresh() {
        if (this.connection != null && this.connection.isConnected()) {
            final WeakReference<SessionListener> l = this.listener;
            if (l != null) {
                final SessionListener sessionListener = l.get();
                if (sessionListener != null) {
                    sessionListener.onRefresh();
                    sessionListener.onFeaturesChanged();
                }
            }
        }
    }

    @Override
    public void onConnect() {
        // do nothing
    }

    @Override
    public void onResponse(final int statusCode, final String statusText, final Map<String, String> headers) {
        // Only exactly 200 refreshes; other 2xx codes still mark the poller connected but notify
        // nothing here.
        if (statusCode == 200) {
            notifyRefresh();
        }
    }

    @Override
    public void onMessage(final Map<String, Object> data) {
        final WeakReference<SessionListener> l = this.listener;
        if (l != null) {
            final SessionListener sessionListener = l.get();
            if (sessionListener != null) {
                sessionListener.handleMessage(data);
            }
        }
    }

    @Override
    public void onError(final Exception ex, final boolean willRetry) {
        final WeakReference<SessionListener> l = this.listener;
        if (l != null) {
            final SessionListener sessionListener = l.get();
            if (sessionListener != null) {
                sessionListener.onError(ex, willRetry);
            }
        }
    }

    @Override
    public void onClose() {
        final WeakReference<SessionListener> l = this.listener;
        if (l != null) {
            final SessionListener sessionListener = l.get();
            if (sessionListener != null) {
                sessionListener.onClosed();
            }
        }
    }

    public void addFeature(final Feature feature) {
        final EnumSet<Feature> features;
        synchronized (this.stateLock) {
            // Adding a feature that is already present returns before any copy or notification.
            if (this.features.contains(feature)) return;
            // The copy is edited outside the lock so updateFeatures receives a new set rather than
            // a mutated stored one.
            features = EnumSet.copyOf(this.features);
        }
        features.add(feature);
        this.updateFeatures(features);
    }

    @Override
    protected void finalize() {
        // Garbage collection of a channel that was never destroyed tears down its connection and
        // registry entry.
        this.destroy();
    }

    public void connect() {
        // A second call while a connection exists does nothing; after disconnect the field is
        // null, so this builds a fresh connection with the features current at that moment.
        if (this.connection == null) {
            final String url =
                    TwilioUrls.buildUrl(this.accountSid, this.clientName, this.sessionId, this.features);
            final String[] hosts = TwilioUrls.getCertificateHosts();
            final Map<String, String> headers = new HashMap<String, String>(1);
            // Sent with every request of this connection, including after redirects and retries,
            // since the poller reuses the same header map.
            headers.put("X-Twilio-Chunked-Keepalive", "600");
            this.connection = new LongPollConnection(url, headers, hosts, this);
            this.connection.connect();
        }
    }

    public void destroy() {
        this.disconnect();
        // Runs after disconnect so the registry no longer hands out this channel by its id.
        SessionRegistry.getInstance().removeSession(this);
    }

    protected void disconnect() {
        // Disconnect blocks for up to three seconds while the poller thread stops; the connection
        // is then dropped so a later connect starts over.
        if (this.connection != null) {
            this.connection.disconnect();
            this.connection = null;
        }
        this.executor.shutdownNow();
    }

    public String getSessionId() {
        return this.sessionId;
    }

    protected void applyFeatures(final EnumSet<Feature> newFeatures) {
        synchronized (this.stateLock) {
            // newFeatures is stored as given, not copied; changeFeatures passes the caller's set
            // straight through, so later changes by that caller alter the stored features.
            this.features = newFeatures;
        }
        final WeakReference<SessionListener> l = this.listener;
        if (l != null) {
            final SessionListener sessionListener = l.get();
            if (sessionListener != null) {
                sessionListener.onFeaturesChanged();
            }
        }
    }

    /**
     * Every add, remove and change goes through here; the running connection's URL is not rebuilt,
     * since this class reads the feature set only in connect.
     */
    protected void updateFeatures(final EnumSet<Feature> newFeatures) {
        applyFeatures(newFeatures);
    }

    public void removeFeature(final Feature feature) {
        final EnumSet<Feature> features;
        synchronized (this.stateLock) {
            if (!this.features.contains(feature)) return;
            features = EnumSet.copyOf(this.features);
        }
        features.remove(feature);
        this.updateFeatures(features);
    }

    public void changeFeatures(final EnumSet<Feature> newFeatures) {
        synchronized (this.stateLock) {
            // EnumSet equality compares members, so passing an equal set causes no notification.
            if (this.features.equals(newFeatures)) {
                return;
            }
        }

        this.updateFeatures(newFeatures);
    }

    public void setListener(final SessionListener listener) {
        // Null clears the listener, so all forwarded callbacks are dropped until a new one is set.
        if (listener == null) {
            this.listener = null;
        } else {
            this.listener = new WeakReference<SessionListener>(listener);
        }
        // A newly attached listener is told to refresh straight away if the connection is already
        // up.
        notifyRefresh();
    }
}
