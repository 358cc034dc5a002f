/*
 * Keeps the app's settings in SharedPreferences behind one typed getter and setter per key, which
 * the Preferences object exposes to the rest of the app. Every ordinary setting goes through
 * getString, getInt, getBoolean and the put methods on appPrefs, while the device token and id go
 * through the fcm helpers. Each getter falls back to a fixed default when its key was never
 * written or was cleared. Enums and the logged-in driver are stored as text, so their readers must
 * parse exactly what the writers produced. The Intrinsics checks throw on a null argument from
 * Java before anything is read or written.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.model.DriverDetails;

import app.settings.AppConfig;

import com.google.gson.Gson;
import com.ellelix.partner.App;

import kotlin.jvm.internal.Intrinsics;

/**
 * Values live in three files: appPrefs, mapPrefs and an fcm file. Each clear method empties only
 * its own file, so device token and id survive clearAppPrefs.
 */
public class PreferencesBase {

    /**
     * Protected so that only subclasses such as the Preferences object create instances. All state
     * is in static fields, so every instance shares the same files.
     */
    protected PreferencesBase() {
    }

    /**
     * Both files are opened when the class loads, so App's context must already be available on
     * first use of Preferences.
     */
    private static final SharedPreferences appPrefs = App.Companion.getContext().getSharedPreferences("com.example.partner", Context.MODE_PRIVATE);
    private static final SharedPreferences mapPrefs = App.Companion.getContext().getSharedPreferences("com.partner.example.map", Context.MODE_PRIVATE);


    public final void clearMapPrefs() {
        // apply() updates memory at once and writes to disk in the background.
        mapPrefs.edit().clear().apply();
    }

    public final void clearAppPrefs() {
        // Removes every key in the app file, so afterwards each getter here returns its default.
        // The access token reads empty, location permission reads UNREQUESTED and the logged-in
        // driver reads null.
        appPrefs.edit().clear().apply();
    }


    /**
     * Shared read path for every string setting. defaultValue comes back when the key is absent.
     */
    public final String getString(String key, String defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");

        // If the key holds a value of another type, SharedPreferences throws ClassCastException
        // instead of returning the default. Because defaultValue is non-null, the check below
        // holds.
        String string = appPrefs.getString(key, defaultValue);
        Intrinsics.checkNotNull(string);
        return string;
    }

    public final boolean getBoolean(String key, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");

        // Like getInt below, this throws ClassCastException when the key was written with a
        // different type, for example by putString.
        return appPrefs.getBoolean(key, defaultValue);
    }

    public final int getInt(String key, int defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");

        return appPrefs.getInt(key, defaultValue);
    }

    /**
     * Used by the device token and id getters. Any key works the same way and is looked up in the
     * fcm file, not in appPrefs.
     */
    public final String getFcmString(String key) {
        Intrinsics.checkNotNullParameter(key, "key");

        // The fcm file is looked up on each call. A missing key yields "".
        String string = App.Companion.getContext().getSharedPreferences("com.example.partner.fcm",
                android.content.Context.MODE_PRIVATE).getString(key, "");
        Intrinsics.checkNotNull(string);
        return string;
    }

    public final void putString(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");

        // Like every setter here, this writes with apply(), so a read right after sees the new
        // value before it reaches disk.
        appPrefs.edit().putString(key, value).apply();
    }


    public final void putBoolean(String key, boolean value) {
        Intrinsics.checkNotNullParameter(key, "key");

        appPrefs.edit().putBoolean(key, value).apply();
    }

    public final void putInt(String key, int value) {
        Intrinsics.checkNotNullParameter(key, "key");

        appPrefs.edit().putInt(key, value).apply();
    }

    public final void putFloat(String key, float value) {
        Intrinsics.checkNotNullParameter(key, "key");

        appPrefs.edit().putFloat(key, value).apply();
    }

    /**
     * Opens the fcm file under the same name as getFcmString, so a value written here is what that
     * method reads back.
     */
    public final void setFcmString(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");

        App.Companion.getContext().getSharedPreferences("com.example.partner.fcm",
                android.content.Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }


    /**
     * An unset token and an empty one both read as the empty string, so callers cannot tell them
     * apart.
     */
    public final String getDeviceToken() {
        return getFcmString("device_token");
    }

    public final void setDeviceToken(String deviceToken) {
        // A null argument is reported under the name value, not deviceToken.
        Intrinsics.checkNotNullParameter(deviceToken, "value");
        setFcmString("device_token", deviceToken);
    }


    public final String getDeviceId() {
        return getFcmString("device_id");
    }

    public final void setDeviceId(String deviceId) {
        Intrinsics.checkNotNullParameter(deviceId, "value");
        setFcmString("device_id", deviceId);
    }


    public final AppConfig.PermissionState getLocationPermission() {
        // valueOf throws IllegalArgumentException if the stored text is not a constant name. The
        // stored name and the default "UNREQUESTED" must stay valid constants.
        return AppConfig.PermissionState.valueOf(getString("location_permission", "UNREQUESTED"));
    }

    public final void setLocationPermission(AppConfig.PermissionState locationPermission) {
        Intrinsics.checkNotNullParameter(locationPermission, "value");
        // Stores the constant's name, so renaming a constant makes older stored values unreadable.
        putString("location_permission", locationPermission.name());
    }

    public final AppConfig.PermissionResult getNotificationPermission() {
        // Same rule as location permission: the stored text and the default "DENIED" must match a
        // PermissionResult constant.
        return AppConfig.PermissionResult.valueOf(getString("notification_permission", "DENIED"));
    }

    public final void setNotificationPermission(AppConfig.PermissionResult notificationPermission) {
        Intrinsics.checkNotNullParameter(notificationPermission, "value");
        // Stores the constant's name, the form that getNotificationPermission parses back with
        // valueOf.
        putString("notification_permission", notificationPermission.name());
    }

    public final String getAccessToken() {
        // Empty means no token is stored: it was either never written or removed by clearAppPrefs.
        return getString("access_token", "");
    }

    public final void setAccessToken(String accessToken) {
        Intrinsics.checkNotNullParameter(accessToken, "value");

        putString("access_token", accessToken);
    }

    public final int getServiceType() {
        // -1 marks "never set" here and in the other int getters, except user id.
        return getInt("service_type", -1);
    }

    public final void setServiceType(int serviceType) {
        // Writing -1 makes the setting read as never set.
        putInt("service_type", serviceType);
    }

    public final String getLoggedIn() {
        // Kept as text, not a boolean. The empty default means nothing was stored.
        return getString("logged_in", "");
    }

    public final void setLoggedIn(String loggedIn) {
        Intrinsics.checkNotNullParameter(loggedIn, "value");

        putString("logged_in", loggedIn);
    }

    public final boolean isDriverOnline() {
        // False until set, and false again after clearAppPrefs.
        return getBoolean("driver_online", false);
    }

    public final void setDriverOnline(boolean driverOnline) {
        putBoolean("driver_online", driverOnline);
    }

    public final String getServiceStatus() {
        return getString("service_status", "");
    }

    public final void setServiceStatus(String serviceStatus) {
        Intrinsics.checkNotNullParameter(serviceStatus, "value");

        putString("service_status", serviceStatus);
    }

    public final String getAccountStatus() {
        return getString("account_status", "");
    }

    public final void setAccountStatus(String accountStatus) {
        Intrinsics.checkNotNullParameter(accountStatus, "value");

        putString("account_status", accountStatus);
    }

    public final String getMobile() {
        return getString("mobile", "");
    }

    public final void setMobile(String mobile) {
        Intrinsics.checkNotNullParameter(mobile, "value");

        putString("mobile", mobile);
    }

    public final String getCancelId() {
        return getString("cancel_id", "");
    }

    public final void setCancelId(String cancelId) {
        Intrinsics.checkNotNullParameter(cancelId, "value");

        putString("cancel_id", cancelId);
    }

    public final String getBannedReason() {
        return getString("banned_reason", "");
    }

    public final void setBannedReason(String bannedReason) {
        Intrinsics.checkNotNullParameter(bannedReason, "value");

        putString("banned_reason", bannedReason);
    }


    public final int getUserId() {
        // Defaults to 0, not -1 like the other ids.
        return getInt("user_id", 0);
    }

    public final void setUserId(int userId) {
        // Writing 0 makes the user id indistinguishable from one that was never stored.
        putInt("user_id", userId);
    }

    public final int getDriverId() {
        // Unlike getUserId, an unset driver id reads as -1, so the two ids use different
        // sentinels.
        return getInt("driver_id", -1);
    }

    public final void setDriverId(int driverId) {
        putInt("driver_id", driverId);
    }

    public final int getTotalRides() {
        return getInt("total_rides", -1);
    }

    public final void setTotalRides(int totalRides) {
        putInt("total_rides", totalRides);
    }

    public final int getWaitingTime() {
        return getInt("waiting_time", -1);
    }

    public final void setWaitingTime(int waitingTime) {
        putInt("waiting_time", waitingTime);
    }

    public final DriverDetails getLoggedInDriver() {
        // Before any driver is stored, the default "" makes Gson return null, so callers must
        // handle null.
        return new Gson().fromJson(getString("logged_in_driver", ""), DriverDetails.class);
    }

    public final void setLoggedInDriver(DriverDetails loggedInDriver) {
        Intrinsics.checkNotNullParameter(loggedInDriver, "value");
        // Stored as JSON. Gson matches fields by name, so renaming a DriverDetails field leaves
        // its stored value unread.
        String json = new Gson().toJson(loggedInDriver);
        putString("logged_in_driver", json);
    }

    /**
     * Off until explicitly enabled, and off again after clearAppPrefs.
     */
    public final boolean isAutoAcceptRide() {
        return getBoolean("auto_accept_ride", false);
    }

    public final void setAutoAcceptRide(boolean autoAcceptRide) {
        putBoolean("auto_accept_ride", autoAcceptRide);
    }

    public final String getGoogleApiKey() {
        return getString("google_api_key", "");
    }

    public final void setGoogleApiKey(String googleApiKey) {
        Intrinsics.checkNotNullParameter(googleApiKey, "value");

        putString("google_api_key", googleApiKey);
    }

    /**
     * Host and port are separate keys written by separate calls, so one can be stored while the
     * other still reads as its default.
     */
    public final String getMqttHost() {
        return getString("mqtt_host", "");
    }

    public final void setMqttHost(String mqttHost) {
        Intrinsics.checkNotNullParameter(mqttHost, "value");

        putString("mqtt_host", mqttHost);
    }

    public final int getMqttPort() {
        return getInt("mqtt_port", -1);
    }

    public final void setMqttPort(int mqttPort) {
        putInt("mqtt_port", mqttPort);
    }

    /**
     * Each topic has its own key and reads empty until written. The digit is part of the key name.
     */
    public final String getPublishTopic1() {
        return getString("publish_topic_1", "");
    }

    public final void setPublishTopic1(String publishTopic1) {
        Intrinsics.checkNotNullParameter(publishTopic1, "value");

        putString("publish_topic_1", publishTopic1);
    }

    public final String getPublishTopic2() {
        return getString("publish_topic_2", "");
    }

    public final void setPublishTopic2(String publishTopic2) {
        Intrinsics.checkNotNullParameter(publishTopic2, "value");

        putString("publish_topic_2", publishTopic2);
    }

    /**
     * Written to the app file like the other settings, so clearAppPrefs erases it too.
     */
    public final void setSubscribeTopic3(String subscribeTopic3) {
        Intrinsics.checkNotNullParameter(subscribeTopic3, "value");

        putString("subscribe_topic_3", subscribeTopic3);
    }


}
