/*
 * Process-wide registry mapping session ids to weakly held event channels, created lazily by
 * getInstance and torn down by destroyInstance. create reuses a live channel for the id, updating
 * its listener and features, or builds and registers a new one. Channels remove themselves on
 * destroy, and refreshSessions reconnects every live channel while purging collected ones.
 */
package longpoll;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import core.ClientConfig.ConfigKey;

public class SessionRegistry implements SessionFactory {
    /**
     * Weak values let unused channels be collected; their entries stay until refreshSessions
     * purges them or create replaces them. All access synchronizes on this map.
     */
    private final Map<String, WeakReference<EventChannel>> sessions =
            new HashMap<String, WeakReference<EventChannel>>();

    private static volatile SessionRegistry instance;
    private static final Object instanceLock = new Object();

    public static void destroyInstance() {
        synchronized (instanceLock) {
            if (instance != null) {
                instance.closeAll();
                instance = null;
            }
        }
    }

    /**
     * Destroys from a snapshot outside the lock because each destroy calls removeSession, which
     * would otherwise change the map during iteration.
     */
    private void closeAll() {
        final List<WeakReference<EventChannel>> sessions;
        synchronized (this.sessions) {
            sessions = new ArrayList<WeakReference<EventChannel>>(this.sessions.values());
        }
        for (final WeakReference<EventChannel> r : sessions) {
            final EventChannel session = r.get();
            if (session != null) {
                session.destroy();
            }
        }
        synchronized (this.sessions) {
            this.sessions.clear();
        }
    }

    /**
     * Double-checked creation; the volatile field makes the constructed instance visible to
     * threads that skip the lock.
     */
    public static final SessionRegistry getInstance() {
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new SessionRegistry();
                }
            }
        }
        return instance;
    }

    @Override
    public EventChannel create(final String sessionId, final Map<ConfigKey, Object> config,
                               final EnumSet<EventChannel.Feature> features,
                               final EventChannel.SessionListener listener) {
        synchronized (this.sessions) {
            final WeakReference<EventChannel> r = this.sessions.get(sessionId);
            EventChannel session = null;
            if (r != null) {
                session = r.get();
            } else {
                this.sessions.remove(sessionId);
            }
            // For an existing live channel the config is ignored; only listener and features are
            // updated, and the new listener gets an immediate refresh if the channel is connected.
            if (session == null) {
                session = new EventChannel(sessionId, config, features, listener);
                this.sessions.put(sessionId, new WeakReference<EventChannel>(session));
            } else {
                session.setListener(listener);
                session.changeFeatures(features);
            }
            return session;
        }
    }

    void removeSession(final EventChannel session) {
        synchronized (this.sessions) {
            this.sessions.remove(session.getSessionId());
        }
    }

    public void refreshSessions() {
        List<String> deleteCandidates;
        synchronized (this.sessions) {
            deleteCandidates = new LinkedList<String>();
            for (Map.Entry<String, WeakReference<EventChannel>> entry : this.sessions.entrySet()) {
                final WeakReference<EventChannel> r = entry.getValue();
                EventChannel session = null;
                if (r != null) {
                    session = r.get();
                }
                // Collected channels are gathered first and removed after the loop, since removing
                // inside the entry iteration would break it.
                if (session == null) {
                    deleteCandidates.add(entry.getKey());
                    continue;
                }
                // Each disconnect can block up to three seconds while the map lock is held; the
                // following connect rebuilds the connection with the channel's current features.
                session.disconnect();
                session.connect();
            }
            for (String key : deleteCandidates) {
                this.sessions.remove(key);
            }
        }
    }

    @Override
    protected void finalize() {
        // Collection of the registry destroys every channel that is still alive.
        closeAll();
    }
}
