package com.ellelix.partner.common.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ellelix.partner.R;

import app.prefs.Preferences;
import app.ui.ViewExtensions;

import timber.log.Timber;

/**
 * Subclasses share the values loaded in the constructor; the setters only change this instance,
 * never Preferences.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private String dialCode;
    private String countryCode;
    private String appName;
    private String apiToken;
    private String baseUrl;
    private int retryCount;

    /**
     * Values are read from Preferences once, when the activity is constructed, so preference
     * changes made later are not seen here.
     */
    public BaseActivity() {
        Preferences preferences = Preferences.INSTANCE;
        appName = preferences.getDeviceId();
        dialCode = "+91";
        countryCode = "IN";
        apiToken = preferences.getDeviceToken();
        baseUrl = preferences.getMobile();
    }

    /**
     * Called from onCreate() and onDestroy() for logging; it runs during super.onCreate(), so it
     * must not depend on state a subclass sets afterwards.
     */
    public abstract String getScreenName();

    public final String getDialCode() {
        return dialCode;
    }

    public final void setDialCode(String dialCode) {
        this.dialCode = dialCode;
    }

    public final String getCountryCode() {
        return countryCode;
    }

    public final void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public final String getAppName() {
        return appName;
    }

    public final void setAppName(String appName) {
        this.appName = appName;
    }

    public final String getApiToken() {
        return apiToken;
    }

    public final void setApiToken(String apiToken) {
        this.apiToken = apiToken;
    }

    public final String getBaseUrl() {
        return baseUrl;
    }

    public final void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public final void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewExtensions.setSystemBarColor(this, R.color.backgroundColorPrimary, false);
        // The task id is joined into the text before the call; the screen name is passed as a
        // separate argument.
        Timber.e("=> onCreate() %s -- TASK ID: " + getTaskId(), getScreenName());
    }

    @Override
    public void onDestroy() {
        // Logged before super.onDestroy() so the entry comes ahead of the framework teardown.
        Timber.e("<= onDestroy() %s  -- TASK ID: " + getTaskId(), getScreenName());
        super.onDestroy();
    }
}
