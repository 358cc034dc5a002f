/*
 * Tracks one client session, identified by a random UUID, and relays presence traffic from an
 * event channel to a SessionListener. updateJwtToken is the main path: it tears down any existing
 * presence channel and account, parses the new token into the parameters map, and, when the token
 * allows incoming calls, creates an account and rebuilds the capabilities and presence channel. A
 * token that cannot be parsed leaves the parameters empty, and the session then releases itself.
 * Channel callbacks route "presence" and "roster" messages into a cache of online names, which is
 * shared with setListener and clearPresence. A placeholder listener built from SessionParams holds
 * the requested presence choice until a real listener replaces it.
 */
package app.client;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.twilio.client.impl.session.Account;
import com.twilio.client.impl.useragent.config.AccountConfig;

import api.ClientConfig;
import api.Connection;
import api.PresenceEvent;
import api.SessionListener;
import logging.Logger;
import longpoll.EventChannel;
import longpoll.HttpException;
import longpoll.SessionFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Client instance tracked by the session manager.
 */
public class ClientSession extends ClientConfig implements EventChannel.SessionListener {

    /**
     * Parcelling writes only the UUID. Reading it back does not build a new session; it returns
     * whatever SessionManager.findDevice gives for that UUID, so the round trip depends on the
     * manager still holding the session.
     */
    public static final Parcelable.Creator<ClientSession> CREATOR = new Parcelable.Creator<ClientSession>() {

        public ClientSession createFromParcel(Parcel source) {
            UUID uuid = (UUID) source.readSerializable();
            return SessionManager.getInstance().findDevice(uuid);
        }

        public ClientSession[] newArray(int size) {
            // This creator only rebuilds single sessions; asking it for an array always throws.
            throw new UnsupportedOperationException();
        }
    };

    private static final Logger log = Logger.getLogger(ClientConfig.class);

    /**
     * The UUID is fixed once per instance and is the only thing equals compares and the only thing
     * writeToParcel writes.
     */
    private final UUID uuid = UUID.randomUUID();

    private Account account;
    private AccountManager accountManager;
    private MediaManager mediaManager;
    private Context context;

    EventChannel presenceController = null;
    private SessionFactory presenceControllerFactory;

    /**
     * Guarded by synchronizing on the list itself; refreshConnections, sendReinvites and
     * releaseResources all take that lock.
     */
    List<Connection> connections = new ArrayList<Connection>();

    /**
     * Filled only by populateParameters from the current token and cleared before each parse, so
     * an empty map means no valid token is applied.
     */
    Map<ConfigKey, Object> parameters = new HashMap<ConfigKey, Object>();
    String jwtToken = null;

    /**
     * These are the features requested from the presence channel. onClosed and onError replace
     * the set with an empty one, and updatePresenceState adds to it.
     */
    EnumSet<EventChannel.Feature> capabilities = EnumSet.noneOf(EventChannel.Feature.class);
    SessionListener listener = null;
    private ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Placeholder installed by the params constructor; setListener recognizes it by identity to
     * tell when a real listener takes its place.
     */
    private SessionListener pendingListener;
    private boolean pendingReset = true;
    private boolean shutdownRequested = true;
    private boolean active = true;
    PendingIntent incomingIntent = null;
    /**
     * Keyed by the "From" value of presence events and holds only names last reported online.
     */
    private final Map<String, PresenceEntry> presenceEntries = new HashMap<String, PresenceEntry>();

    private static class PresenceEntry {
        final String name;

        PresenceEntry(String name) {
            this.name = name;
        }
    }

    /**
     * Only PRESENCE_EVENTS and INCOMING_CALLS among the requested features matter here. If either
     * is present, a placeholder listener is installed whose isPresenceEnabled answers whether
     * presence was requested and whose other callbacks do nothing.
     */
    ClientSession(final SessionManager manager, final SessionParams params) {
        this(manager);
        boolean presenceEnabled = false;
        boolean incomingEnabled = false;
        
        for (EventChannel.Feature feature : params.capabilities) {
            if (feature.equals(EventChannel.Feature.PRESENCE_EVENTS)) {
                presenceEnabled = true;
            } else if (feature.equals(EventChannel.Feature.INCOMING_CALLS)) {
                incomingEnabled = true;
            }
        }
        this.incomingIntent = params.incomingIntent;

        if (presenceEnabled || incomingEnabled) {
            // We need to stash the requested presence capability until we can add a proper listener.
            final boolean presenceState = presenceEnabled;
            this.pendingListener = new SessionListener() {

                @Override
                public void onDisconnected(ClientConfig device) {
                }

                @Override
                public void onAttached(ClientConfig session) {
                }

                @Override
                public boolean isPresenceEnabled(ClientConfig device) {
                    return presenceState;
                }

                @Override
                public void onPresenceEvent(ClientConfig device, PresenceEvent presenceEvent) {
                }

                @Override
                public void onError(ClientConfig device, int errorCode, String errorText) {
                }
            };
            // The placeholder is set before the token is applied, so updatePresenceState can read
            // its presence answer when building capabilities.
            this.setListener(this.pendingListener);
        }

        // This may release the whole session straight away if the token fails to parse.
        updateJwtToken(params.jwtToken);
    }

    /**
     * Copies the collaborators from the manager and the static context; no token is applied on
     * this path.
     */
    ClientSession(final SessionManager manager) {
        this.accountManager = manager.getAccountManager();
        this.presenceControllerFactory = manager.getPresenceControllerFactory();
        this.mediaManager = manager.getMediaManager();
        this.context = SessionManager.getContext();
    }

    /**
     * Events without a string "From" are ignored. "Available" is compared to "true" ignoring case,
     * so {"From":"agent1","Available":"TRUE"} adds agent1 to the cache and a later "false" removes
     * it.
     */
    private void onPresenceEvent(Map<String, Object> event) {
        String from = MapValues.getString(event, "From");
        if (from == null) {
            return;
        }
        String availableValue = MapValues.getString(event, "Available");
        boolean isOnline = availableValue.equalsIgnoreCase("true");

        PresenceEntry entry = this.presenceEntries.get(from);
        if (isOnline) {
            if (entry == null) {
                entry = new PresenceEntry(from);
                this.presenceEntries.put(from, entry);
            }
        } else {
            if (entry != null) {
                this.presenceEntries.remove(from);
            }
        }
        // The cache is updated even when no one is told; the listener hears the event only while
        // PRESENCE_EVENTS is in the current capabilities.
        if (this.listener != null && this.capabilities.contains(EventChannel.Feature.PRESENCE_EVENTS)) {
            this.listener.onPresenceEvent(this, new PresenceEvent(from, isOnline));
        }
    }

    /**
     * Returns before touching the cache when there is no listener or presence events are off.
     * Otherwise each Map in the "Roster_v2" list is handled as one presence event, and other
     * elements are skipped.
     */
    @SuppressWarnings("unchecked")
    private void onRosterEvent(Map<String, Object> event) {
        if (this.listener == null) {
            return;
        }
        if (!this.capabilities.contains(EventChannel.Feature.PRESENCE_EVENTS)) {
            return;
        }
        Object rosterObject = event.get("Roster_v2");
        if (rosterObject != null && rosterObject instanceof List) {
            List<Object> roster = (List<Object>) rosterObject;
            for (Object object : roster) {
                if (!(object instanceof Map)) {
                    continue;
                }
                onPresenceEvent((Map<String,Object>)object);
            }
        }
    }

    /**
     * When asked to signal and a listener exists, each cached name is reported offline before the
     * cache is emptied.
     */
    private void clearPresence(boolean signalListener) {
        if (signalListener && this.listener != null) {
            for (Map.Entry<String, PresenceEntry> entry : presenceEntries.entrySet()) {
                PresenceEntry presenceEntry = entry.getValue();
                this.listener.onPresenceEvent(this, new PresenceEvent(presenceEntry.name, false));
            }
        }
        presenceEntries.clear();
    }

    /**
     * Incoming permission adds PUBLISH_PRESENCE and the listener's opt-in adds PRESENCE_EVENTS.
     * The channel is created and connected only when incoming is allowed. For example, INCOMING
     * true and a listener declining presence gives a channel with just PUBLISH_PRESENCE.
     */
    private void updatePresenceState() {
        boolean isIncomingRequested = parameters.containsKey(ConfigKey.INCOMING)
                && (Boolean) parameters.get(ConfigKey.INCOMING) == true;
        boolean isPresenceRequested = this.listener != null && this.listener.isPresenceEnabled(this);
        if (isIncomingRequested) {
            this.capabilities.add(EventChannel.Feature.PUBLISH_PRESENCE);
        }
        if (isPresenceRequested) {
            this.capabilities.add(EventChannel.Feature.PRESENCE_EVENTS);
        }
        if (isIncomingRequested) {
            this.presenceController = presenceControllerFactory.create(jwtToken, parameters, this.capabilities, this);
            this.presenceController.connect();
        }
    }

    /**
     * The list is copied under the lock and the calls run outside it. PENDING connections are
     * started and all others refreshed.
     */
    public void refreshConnections() {
        List<Connection> connectionsCopy = null;
        synchronized (connections) {
            connectionsCopy = new ArrayList<Connection>(connections);
        }
        for (Connection connection : connectionsCopy) {
            Connection.ConnectionState state = connection.getState();
            if (state == Connection.ConnectionState.PENDING) {
                connection.start();
            } else {
                connection.refresh();
            }
        }
    }

    /**
     * Returns true only for "presence" and "roster" event types; any other or missing EventType
     * gives false.
     */
    @Override
    public boolean handleMessage(Map<String, Object> data) {
        String eventType = MapValues.getString(data, "EventType");
        if ("presence".equals(eventType)) {
            onPresenceEvent(data);
        } else if ("roster".equals(eventType)) {
            onRosterEvent(data);
        } else {
            return false;
        }
        return true;
    }

    /**
     * A closed connection leaves no features. Cached presence is dropped, and the listener hears
     * offline events only if presence events were enabled.
     */
    @Override
    public void onClosed() {
        // The old set is held in a local so the presence flag can still be read after the field is
        // replaced.
        Set<EventChannel.Feature> enabled = this.capabilities;
        this.capabilities = EnumSet.noneOf(EventChannel.Feature.class);

        boolean signal = enabled.contains(EventChannel.Feature.PRESENCE_EVENTS);
        clearPresence(signal);
    }

    @Override
    public void onRefresh() {
        // Do nothing.
    }

    /**
     * Same reset as onClosed: the feature set is emptied and cached presence cleared.
     */
    @Override
    public void onError(Exception err, boolean haveAccess) {
        Set<EventChannel.Feature> enabled = this.capabilities;
        this.capabilities = EnumSet.noneOf(EventChannel.Feature.class);

        // The error is not passed on to the listener.
        if (this.listener != null) {
            ErrorCode errorCode = ErrorCode.GENERIC_ERROR;
            if (err != null && err instanceof HttpException && ((HttpException) err).getStatusCode() != 400) {
            }
        }
        boolean signal = enabled.contains(EventChannel.Feature.PRESENCE_EVENTS);
        clearPresence(signal);
    }

    /**
     * Hands the change to SessionManager so it can react to this session's new state.
     */
    @Override
    public void onFeaturesChanged() {
        SessionManager.getInstance().onDeviceStateChanged(this);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ClientSession)) {
            return false;
        }
        ClientSession other = (ClientSession) o;
        // Unique device is uniquely identified by a UUID.
        return this.uuid.equals(other.uuid);
    }

    /**
     * Callers get a read-only view, never the live map.
     */
    public Map<ConfigKey, Object> getParameters() {
        return parameters != null ? Collections.unmodifiableMap(parameters) : Collections.<ConfigKey, Object>emptyMap();
    }

    public String getJwtToken() {
        return jwtToken;
    }

    /**
     * Finalization goes through release, so the manager is also told the session is gone.
     */
    @Override
    protected void finalize() {
        release();
    }

    EnumSet<EventChannel.Feature> getCapabilities() {
        return this.capabilities;
    }

    PendingIntent getIncomingIntent() {
        return incomingIntent;
    }

    UUID getUuid() {
        return uuid;
    }

    /**
     * Runs under the list lock; only connections in CONNECTED state get a reinvite, each cast to
     * ActiveConnection.
     */
    void sendReinvites() {
        synchronized (connections) {
            for (Connection connection : connections) {
                ActiveConnection activeConnection = (ActiveConnection) connection;
                if (activeConnection.getState() == Connection.ConnectionState.CONNECTED) {
                    log.info("Sending reinvite for connection " + activeConnection);
                    accountManager.reinvite(activeConnection);
                }
            }
        }
    }

    /**
     * Frees the resources first and only then tells the manager to drop this session.
     */
    public void release() {
        releaseResources();
        SessionManager.getInstance().onDeviceRemoved(this);
    }

    /**
     * Order: the executor is stopped, every connection is disconnected, the account is torn down,
     * then the presence channel is detached from this session and destroyed. Each step checks or
     * nulls its field, so a second call skips the executor and channel.
     */
    void releaseResources() {
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }

        // Pending and active connections alike are disconnected, from a copy taken under the lock.
        List<Connection> connectionsCopy;
        synchronized (connections) {
            connectionsCopy = new ArrayList<Connection>(connections);
        }
        for (Connection connection : connectionsCopy) {
            connection.disconnect();
        }

        tearDownAccount();

        if (presenceController != null) {
            presenceController.setListener(null);
            presenceController.destroy();
            presenceController = null;
        }
    }

    /**
     * Fill out the session parameters.
     *
     * @param options The {@link CapabilityToken} instance with parsed parameters.
     */
    protected void populateParameters(CapabilityToken options) {

        // Optional claims are stored only when present, but EXPIRATION, INCOMING and OUTGOING are
        // always put, so a token that parses never leaves the map empty.
        if (options.getAccountSid() != null) {
            parameters.put(ConfigKey.ACCOUNT_SID, options.getAccountSid());
        }
        if (options.getAppParams() != null) {
            parameters.put(ConfigKey.APPLICATION_PARAMETERS, options.getAppParams());
        }
        parameters.put(ConfigKey.EXPIRATION, options.getExpiration());
        parameters.put(ConfigKey.INCOMING, options.isIncomingAllowed());
        parameters.put(ConfigKey.OUTGOING, options.isOutgoingAllowed());
        if (options.getAppSid() != null) {
            parameters.put(ConfigKey.APPLICATION_SID, options.getAppSid());
        }
        if (options.getClientName() != null) {
            parameters.put(ConfigKey.CLIENT_NAME, options.getClientName());
        }
    }

    /**
     * Update the JWT token for any changing scope or expiration time.
     * @param jwtToken The new capability token.
     */
    protected void updateJwtToken(String jwtToken) {
        // Whether presence events were on is read before the capabilities are cleared, so cached
        // names are reported offline only if the listener was receiving them.
        boolean presenceEnabled = false;
        if (presenceController != null) {
            presenceEnabled = this.capabilities.contains(EventChannel.Feature.PRESENCE_EVENTS);
            this.capabilities.clear();
            presenceController.setListener(null);
            presenceController.destroy();
            presenceController = null;
            clearPresence(presenceEnabled);
        }

        // The account from the previous token is handed back before a new one can be made.
        if (this.account != null) {
            this.accountManager.releaseAccount(this.account);
            this.account = null;
        }

        // This still reads the client name from the old parameters, because they are not cleared
        // until the try block.
        if (parameters.containsKey(ConfigKey.CLIENT_NAME)) {
            String clientName = accountManager.normalizeClientName((String)parameters.get(ConfigKey.CLIENT_NAME));
            if (accountManager.needsRegistration(clientName)) {
                accountManager.register(clientName);
            }
        }

        // The JWT token as been stopped/expired, so we need to disconnect the listener
        if (this.listener != null && !parameters.isEmpty()) {
            // The listener hears onDisconnected only if the old token allowed incoming calls.
            if (parameters.get(ConfigKey.INCOMING) != null
                    && (Boolean) parameters.get(ConfigKey.INCOMING) == true) {
                this.listener.onDisconnected(this);
            }
        }

        try {
            // This is how we update, just by changing the token
            this.jwtToken = jwtToken;
            // Parsing starts from an empty map; the CapabilityToken constructor does the parsing
            // and any exception it throws lands in the catch below.
            parameters.clear();
            CapabilityToken options = new CapabilityToken(jwtToken);

            populateParameters(options);

            if (parameters.get(ConfigKey.INCOMING) != null
                && (Boolean) parameters.get(ConfigKey.INCOMING) == true) {

                String clientName = (String) parameters.get(ConfigKey.CLIENT_NAME);

                String accountSid = (String) parameters.get(ConfigKey.ACCOUNT_SID);

                // An account needs both the client name and the account SID. Otherwise the
                // listener, if any, gets INVALID_JWT_TOKEN with a message naming the first missing
                // value, and the parameters stay in place.
                if (clientName != null && accountSid != null) {
                    account = accountManager.createAccount(clientName, accountSid, this.jwtToken);
                    account.c(this);
                } else {
                    String errMessage = null;
                    if (clientName == null) {
                        errMessage = "Missing client name";
                    } else if (accountSid == null) {
                        errMessage = "Missing account SID";
                    }

                    if (this.listener != null) {
                        this.listener.onError(
                                this,
                                ErrorCode.INVALID_JWT_TOKEN.getCode(),
                                errMessage);
                    }
                }
            }
        } catch (Exception e) {
            // Although we reset the parameters at the top of the method, an error could have occurred
            // at any of the steps along the way.  A partial list of parameters would be difficult
            // to verify.  So we clear anything that might have been populated before the exception occurred.
            this.jwtToken = null;
            parameters.clear();
        }

        // If there are no parameters, then we will stop the handle
        if (parameters.isEmpty()) {
            // Reached with empty parameters only when the try block threw, since a successful
            // parse always stores several keys; release then also removes the session from the
            // manager.
            release();
        } else {
            updatePresenceState();
        }
    }

    /**
     * Set the session listener for handle state changes. The listener will
     * be notified about several internal events such as:
     *
     * <ul>
     * <li>Session attached</li>
     * <li>Session detached</li>
     * <li>Initilization error</li>
     * </ul>
     *
     * @param listener Listener instance.
     */
    public void setListener(SessionListener listener) {
        // When a presence channel exists, its PRESENCE_EVENTS feature is turned on or off to match
        // the new listener's isPresenceEnabled, and a null listener counts as off.
        SessionListener oldListener = this.listener;
        this.listener = listener;
        boolean addPresenceFeature = listener != null ? listener.isPresenceEnabled(this) : false;
        if (this.presenceController != null) {
            EventChannel.Feature presenceFeature = EventChannel.Feature.PRESENCE_EVENTS;
            if (addPresenceFeature) {
                this.presenceController.addFeature(presenceFeature);
            } else {
                this.presenceController.removeFeature(presenceFeature);
            }
        }
        // Runs only when a real listener replaces the placeholder. It then gets onAttached if
        // incoming is allowed and, if it wants presence, an online event for each cached name.
        // Setting null instead leaves the placeholder pending.
        if (oldListener != null && oldListener == this.pendingListener && this.listener != null) {
            this.pendingListener = null;
            boolean isIncomingRequested = parameters.containsKey(ConfigKey.INCOMING)
                    && (Boolean) parameters.get(ConfigKey.INCOMING);
            if (isIncomingRequested) {
                this.listener.onAttached(this);
            }
            if (addPresenceFeature) {
                for (PresenceEntry entry : presenceEntries.values()) {
                    PresenceEvent event = new PresenceEvent(entry.name, true);
                    this.listener.onPresenceEvent(this, event);
                }
            }
        }
    }

    public void tearDownAccount() {

        // If a handle is being destroyed, we want to clear the access from the account
        // If the state of the account has changed since the last time it was used
        // Reapply / Reset all the account settings and then clear the handle
        // We only care if the old token had incomming privileges
        if (parameters != null && !parameters.isEmpty() &&
                (Boolean) parameters.get(ConfigKey.INCOMING) == true) {
            if (account != null) {
                String clientName = (String) account.b().getParameters().get(ConfigKey.CLIENT_NAME);
                ClientSession oldDevice = account.b();
                String accountSid = (String) oldDevice.parameters.get(ConfigKey.ACCOUNT_SID);
                AccountConfig accountConfig = accountManager.createAccountConfig(clientName, accountSid, oldDevice.jwtToken);
                accountManager.applyConfig(accountConfig);
                account = null;
            }
        }

        // The listener hears onDisconnected whenever one is set, whether or not an account was
        // torn down.
        if (listener != null) {
            listener.onDisconnected(this);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the UUID is written, matching CREATOR, which looks the session up by it.
        dest.writeSerializable(this.uuid);
    }
}
