/*
 * Holds the service's account manager, session registry and media manager, and reconnects them
 * when connectivity changes. initialize sets these up, keeping an account manager failure in
 * initException, then registers NetworkChangeReceiver. release tears them down and clears context
 * so initialize may run again. The receiver judges each connectivity broadcast and calls
 * onNetworkChange, which reconnects the account manager and refreshes registry sessions.
 * restoreDeviceState hands saved session parameters from a service intent to
 * SessionManager.reinitialize.
 */
package app.client;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Parcelable;

import com.twilio.client.TwilioClientService;

import logging.Logger;
import longpoll.SessionRegistry;

import java.util.ArrayList;
import java.util.List;

public class ClientServiceState {
    private static final Logger logger = Logger.forClass(TwilioClientService.class);

    /**
     * connected mirrors the last broadcast, and networkType is -1 while no network is active.
     * lastNetworkType keeps the last real type across outages, and pendingChange carries a change
     * seen at disconnect to a later broadcast.
     */
    private class NetworkChangeReceiver extends BroadcastReceiver {
        private boolean connected = true;
        private int networkType = -1;
        private int lastNetworkType = -1;
        private long disconnectTime = 0;
        private boolean pendingChange;
        private String wifiSsid;

        public NetworkChangeReceiver() {
            refreshNetworkType();

            // Starting without a network counts as a disconnect now, so the 20-second rule in
            // onReceive measures from construction.
            if (networkType == -1) {
                disconnectTime = System.currentTimeMillis();
            }
        }

        /**
         * Returns true when an active network's type differs from the last real one: wifi, then
         * none, then mobile reports a change at mobile, while wifi then none reports none. On wifi
         * the SSID must also match the previous one. wifiSsid is cleared whenever the type is not
         * wifi, so a null SSID, or returning to wifi after a refresh that saw no network, counts
         * as a change.
         */
        private boolean refreshNetworkType() {
            int previousType = lastNetworkType;

            // This is the enclosing object's context field, which initialize sets before creating
            // the receiver.
            ConnectivityManager cmgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo nwInfo = cmgr.getActiveNetworkInfo();

            boolean changed = false;

            if (nwInfo != null) {
                lastNetworkType = networkType = nwInfo.getType();
            } else {
                networkType = -1;
            }

            if (networkType != -1 && lastNetworkType != previousType) {
                changed = true;
            }

            if (networkType == ConnectivityManager.TYPE_WIFI) {
                WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                WifiInfo wi = wm.getConnectionInfo();
                if (wi != null) {
                    String oldSsid = wifiSsid;
                    wifiSsid = wi.getSSID();
                    if (wifiSsid == null || !wifiSsid.equals(oldSsid)) {
                        changed = true;
                    }
                } else {
                    wifiSsid = null;
                }
                logger.debug("got wifi SSID: " + wifiSsid);
            } else {
                wifiSsid = null;
            }

            return changed;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if(context == null) {
                return;
            }

            boolean isConnected = !intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
            String reason = intent.getStringExtra(ConnectivityManager.EXTRA_REASON);
            boolean isFailover = intent.getBooleanExtra(ConnectivityManager.EXTRA_IS_FAILOVER, false);

            logger.debug(String.format("got connectivity broadcast: haveConn=%b, reason=%s, isFailover=%b", isConnected, reason, isFailover));

            boolean wasConnected = connected;
            connected = isConnected;

            // Refresh network type

            logger.verbose("old net type: " + networkType);
            boolean netChange = refreshNetworkType();
            logger.verbose("new net type: " + networkType);

            logger.debug("NET CHANGE EVENT: connected=" + isConnected + ", wasConnected=" + wasConnected + ", netTypeChanged=" + netChange);

            // First match wins. Disconnect at t=0 and reconnect on the same network at t=25000
            // triggers a reconnect. At t=5000 nothing happens unless pendingChange is set, which
            // the last case then handles.
            if (wasConnected && !isConnected) {
                // Disconnected: remember when, and whether the network type changed.

                disconnectTime = System.currentTimeMillis();
                pendingChange = netChange;

            } else if (!wasConnected && isConnected && !netChange && System.currentTimeMillis() - disconnectTime > 20000) {

                // Reconnected after more than 20 seconds on the same network; treat it as a network change.

                onNetworkChange();
            } else if (netChange || pendingChange) {
                // Cleared first so a pending change is acted on once.
                pendingChange = false;
                onNetworkChange();
            }

            if (netChange) {
                logger.debug("switched networks to type " + networkType);
            }
        }
    }

    private Context context;
    private AccountManager accountManager;
    private Exception initException;
    private SessionRegistry registry;
    private MediaManager mediaManager;
    private NetworkChangeReceiver receiver;

    /**
     * The account manager, if it was created, reconnects first, then the registry refreshes its
     * sessions.
     */
    private void onNetworkChange() {
        logger.info("Network change; doing reconnect");
        // accountManager is null when creation failed in initialize; the registry is refreshed
        // regardless.
        if (accountManager != null) {
            accountManager.reconnect();
        }
        registry.refreshSessions();
    }

    public AccountManager getAccountManager() {
        return accountManager;
    }

    public Exception getInitException() {
        return initException;
    }

    public void release() {
        // Unregistering first keeps broadcasts from reaching onNetworkChange after registry is
        // nulled; release before initialize fails here on a null context.
        context.unregisterReceiver(receiver);
        receiver = null;
        SessionRegistry.destroyInstance();
        registry = null;
        MediaManager.clearInstance();
        mediaManager = null;
        AccountManager.release();
        accountManager = null;
        initException = null;
        context = null;
    }

    public SessionRegistry getRegistry() {
        return registry;
    }

    public MediaManager getMediaManager() {
        return mediaManager;
    }

    public void initialize(Context context) {
        if (this.context != null) {
            throw new RuntimeException("Service initialize() double-called");
        }
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null");
        }

        this.context = context;

        Validator.validate(context, "client");

        // A failure here does not stop initialization; accountManager stays null.
        try {
            this.accountManager = AccountManager.create();
        } catch (Exception exp) {
            initException = exp;
        }

        this.registry = SessionRegistry.getInstance();

        this.mediaManager = MediaManager.initialize(context);

        // Registered last: the constructor reads connectivity through context, and a broadcast may
        // call onNetworkChange, which needs registry.
        receiver = new NetworkChangeReceiver();
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(receiver, filter);
    }

    public void restoreDeviceState(Intent deviceInfoIntent, TwilioClientService.a_2 serviceListener) {
        SessionManager m = SessionManager.getInstance();

        // Skipped while SessionManager is initializing or initialized; the extra read here is the
        // one SessionManager.restartService writes.
        if (!m.isInitializing() && !m.isInitialized()) {
            logger.info("attempting to restore device state");
            ArrayList<Parcelable> devicesList = deviceInfoIntent.getParcelableArrayListExtra("com.twilio.client.impl.Twilio.DEVICES_INFO");

            if (devicesList == null || devicesList.isEmpty()) {
                return;
            }

            logger.debug("got " + devicesList.size() + " parcelable stuffs");

            // Keep only the entries that are session parameters.

            List<SessionParams> list = new ArrayList<SessionParams>(devicesList.size());
            // Entries that are not SessionParams are logged and dropped.
            for (Parcelable p : devicesList) {
                logger.debug("parcelable is a " + p.getClass().getName());

                if (p instanceof SessionParams) {
                    list.add((SessionParams) p);
                }
            }

            logger.info("got list of " + list.size() + " devices");

            if (list.isEmpty()) {
                return;
            }

            // Needs context set by initialize; otherwise getApplicationContext is called on null.
            m.reinitialize(context.getApplicationContext(), serviceListener, list);
        }
    }

}
