/*
 * Serves as the shared parent for screens. At construction it copies the device id, device token
 * and mobile number from the Preferences singleton and sets the dial and country codes to "+91"
 * and "IN", exposing each value through final getters and setters. onCreate tints the system bar
 * and logs entry with the subclass's getScreenName() and the task id. onDestroy logs the exit
 * before handing off to the superclass.
 */
package com.ellelix.partner.common.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ellelix.partner.R;

import app.prefs.Preferences;
import app.ui.ViewExtensions;

import timber.log.Timber;

public abstract class BaseActivity extends AppCompatActivity {
    private String dialCode;
    private String countryCode;
    private String androidId;
    private String deviceToken;
    private String mobileNumber;
    private int retryCount;

    /**
     * Runs when the activity object is created, before onCreate, so the fields hold whatever
     * Preferences returned at that moment; later changes in Preferences reach these fields only
     * through the setters.
     */
    public BaseActivity() {
        Preferences preferences = Preferences.INSTANCE;
        androidId = preferences.getDeviceId();
        dialCode = "+91";
        countryCode = "IN";
        deviceToken = preferences.getDeviceToken();
        mobileNumber = preferences.getMobile();
    }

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

    public final String getAndroidId() {
        return androidId;
    }

    public final void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public final String getDeviceToken() {
        return deviceToken;
    }

    public final void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public final String getMobileNumber() {
        return mobileNumber;
    }

    public final void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public final void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewExtensions.setSystemBarColor(this, R.color.backgroundColorPrimary, false);
        // The task id is concatenated into the format string while getScreenName() fills %s, so a
        // subclass must be able to return its name by the time onCreate runs.
        Timber.e("=> onCreate() %s -- TASK ID: " + getTaskId(), getScreenName());
    }

    @Override
    public void onDestroy() {
        Timber.e("<= onDestroy() %s  -- TASK ID: " + getTaskId(), getScreenName());
        super.onDestroy();
    }
}
