/*
 * Keeps one shared SessionManager that tracks client sessions by UUID and moves through
 * UNINITIALIZED, INITIALIZING and INITIALIZED as it re-attaches to the background service.
 * Sessions are held through weak references in handles, and stale entries are pruned when they are
 * found. After a session change, restartService packs the parameters of every live session into an
 * intent extra and starts the service. ClientServiceState.restoreDeviceState reads that extra back
 * and passes it to reinitialize, which binds the service and rebuilds the sessions. The static
 * context and serviceListener are set by reinitialize and cleared when the service disconnects.
 */
package app.client;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.twilio.client.TwilioClientService;

import core.ClientComponent;
import logging.Logger;
import longpoll.SessionFactory;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Internal session state holder, kept as a singleton.
 */
public class SessionManager {

    private enum State {
        UNINITIALIZED,
        INITIALIZING,
        INITIALIZED,
        SHUTDOWN
    }

    /**
     * volatile lets the unlocked check in getInstance see a fully constructed object.
     */
    private static volatile SessionManager instance;

    private static final Logger logger = Logger.forClass(ClientComponent.class);

    private static final String[] requiredPermissions = {
            Manifest.permission.INTERNET,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.MODIFY_AUDIO_SETTINGS,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_WIFI_STATE
    };

    public static boolean enabled = true;

    public static Context context;

    private static int generation = -1;
    protected TwilioClientService.a_2 serviceListener;
    protected AccountManager accountManager;
    protected SessionFactory presenceControllerFactory;
    protected MediaManager mediaManager;
    /**
     * Weak references let sessions be garbage collected; restartService and findDevice remove
     * entries whose referent is gone. Access is synchronized on this map.
     */
    protected final Map<UUID, WeakReference<ClientSession>> handles = new HashMap<UUID, WeakReference<ClientSession>>();

    private ServiceConnection serviceConnection;
    /**
     * Strong references to the sessions made by reinitialize, which keep them reachable in
     * handles.
     */
    private List<ClientSession> devices;

    private final AtomicReference<State> state = new AtomicReference<State>(State.UNINITIALIZED);

    SessionManager() {}

    public static Context getContext() {
        return context;
    }

    /**
     * Double-checked locking: only the first caller to find instance null inside the lock creates
     * it.
     */
    public static SessionManager getInstance() {
        if (instance == null) {
            synchronized (SessionManager.class) {
                if (instance == null) {
                    instance = new SessionManager();
                }
            }
        }
        return instance;
    }

    private void restartService() {
        // Does nothing until reinitialize has set both context and serviceListener.
        if (context != null && serviceListener != null) {
            Intent intent = new Intent(context, TwilioClientService.class);

            synchronized (handles) {
                final int size = handles.size();

                if (size > 0) {
                    ArrayList<SessionParams> params = new ArrayList<SessionParams>(size);
                    List<UUID> dead = new LinkedList<UUID>();
                    // Dead keys are collected and removed after the loop, since removing during
                    // iteration over entrySet would throw ConcurrentModificationException.
                    for (Map.Entry<UUID, WeakReference<ClientSession>> entry : handles.entrySet()) {
                        ClientSession sess = entry.getValue().get();
                        if (sess != null) {
                            params.add(new SessionParams(sess.getParameters(), sess.getIncomingIntent(), sess.getCapabilities()));
                        } else {
                            dead.add(entry.getKey());
                        }
                    }

                    // The service is still started when no session is alive; the intent then has
                    // no extra and restoreDeviceState returns early.
                    if (params.size() > 0) {
                        intent.putParcelableArrayListExtra("com.twilio.client.impl.Twilio.DEVICES_INFO", params);
                    }

                    for (UUID key : dead) {
                        handles.remove(key);
                    }
                }
            }

            // An IllegalStateException from startService is logged instead of reaching callers
            // such as onDeviceRemoved.
            if (state.get() != State.SHUTDOWN) {
                try {
                    context.startService(intent);
                } catch (IllegalStateException ex) {
                    logger.error(ex.getMessage());
                }
            }
        }
    }

    void onDeviceStateChanged(ClientSession dev) {
        restartService();
    }

    void onDeviceRemoved(ClientSession dev) {
        // Removed before restarting so the removed session's parameters are not packed into the
        // intent.
        synchronized (handles) {
            handles.remove(dev.getUuid());
        }

        restartService();
    }

    ClientSession findDevice(UUID uuid) {
        synchronized (handles) {
            WeakReference<ClientSession> ref = handles.get(uuid);
            if (ref != null) {
                ClientSession dev = ref.get();
                if (dev != null) {
                    return dev;
                }

                // The reference we held expired. Remove the entry.

                handles.remove(uuid);
            }
        }
        return null;
    }

    AccountManager getAccountManager() {
        return accountManager;
    }

    SessionFactory getPresenceControllerFactory() {
        return presenceControllerFactory;
    }

    MediaManager getMediaManager() {
        return mediaManager;
    }

    public boolean isInitialized() {
        return state.get() == State.INITIALIZED;
    }

    boolean isInitializing() {
        return state.get() == State.INITIALIZING;
    }

    void stopDevices() {
        synchronized (handles) {
            // Calls sendReinvites on each session still reachable; entries with cleared references
            // are left for findDevice or restartService to prune.
            for (Map.Entry<UUID, WeakReference<ClientSession>> handle : handles.entrySet()) {
                ClientSession session = handle.getValue().get();
                if (session != null) {
                    session.sendReinvites();
                }
            }
        }
    }

    void reinitialize(final Context context, TwilioClientService.a_2 serviceListener, List<SessionParams> params) {
        // Only a caller that finds UNINITIALIZED proceeds; a second or concurrent call, or one
        // after initialization, returns here.
        if (!state.compareAndSet(State.UNINITIALIZED, State.INITIALIZING)) {
            return;
        }

        SessionManager.context = context;
        this.serviceListener = serviceListener;

        // Without an account manager from the service there is nothing to restore.

        accountManager = serviceListener.a();
        // On failure the state goes back to UNINITIALIZED so a later call can try again; the
        // warning uses the message from serviceListener.b() when there is one.
        if (accountManager == null) {
            Throwable t = serviceListener.b();
            logger.warn("Failed to re-initialize SDK: " + (t != null ? t.getMessage() : "(unknown error)"));
            state.set(State.UNINITIALIZED);
            return;
        }

        presenceControllerFactory = serviceListener.c();
        mediaManager = serviceListener.d();

        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // Nothing to do on connect.
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // The service went away; drop back to uninitialized.
                state.set(State.UNINITIALIZED);
                // Clearing the listener and static context also makes restartService a no-op until
                // the next reinitialize.
                accountManager = null;
                presenceControllerFactory = null;
                mediaManager = null;
                SessionManager.this.serviceListener = null;
                SessionManager.context = null;
            }
        };

        // Bind the service; if that fails, revert to uninitialized.

        final Intent intent = new Intent(context, TwilioClientService.class);

        if (!context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)) {
            // Send a fake onServiceDisconnected()
            logger.warn("Failed to re-initialize SDK: could not bind to service");
            serviceConnection.onServiceDisconnected(new ComponentName(context, TwilioClientService.class));
            serviceConnection = null;
            return;
        }

        // State becomes INITIALIZED before any ClientSession is constructed with this manager.
        state.set(State.INITIALIZED);

        // Create new sessions for each session that the service told us to handle

        synchronized (handles) {
            // Each call replaces devices, dropping strong references to sessions from an earlier
            // call; their handles entries remain until pruned.
            devices = new ArrayList<ClientSession>(params.size());

            for (SessionParams p : params) {
                ClientSession newSession = new ClientSession(this, p);
                handles.put(newSession.getUuid(), new WeakReference<ClientSession>(newSession));
                devices.add(newSession);
            }
        }
    }
}
