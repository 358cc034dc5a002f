// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (Firebase Remote Config, not
// served here): there is no config server, so the values are the in-app defaults
// (setDefaultsAsync with an XML <defaultsMap> resource) and a fetch succeeds with nothing new.
package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public final class FirebaseRemoteConfig {
  private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
  private static FirebaseRemoteConfig instance;
  private final Map<String, String> values = new HashMap<>();

  private FirebaseRemoteConfig() {
  }

  public static synchronized FirebaseRemoteConfig getInstance() {
    if (instance == null) instance = new FirebaseRemoteConfig();
    return instance;
  }

  public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
    return Tasks.forResult(null);
  }

  public Task<Void> setDefaultsAsync(int resourceId) {
    Map<String, String> defaults = new HashMap<>();
    try (XmlResourceParser parser = FirebaseApp.getInstance().getApplicationContext().getResources().getXml(resourceId)) {
      String tag = null;
      String key = null;
      String value = null;
      for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
        if (event == XmlPullParser.START_TAG) {
          tag = parser.getName();
        } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
          key = parser.getText();
        } else if (event == XmlPullParser.TEXT && "value".equals(tag)) {
          value = parser.getText();
        } else if (event == XmlPullParser.END_TAG) {
          if ("entry".equals(parser.getName()) && key != null) {
            defaults.put(key.trim(), value == null ? "" : value);
            key = null;
            value = null;
          }
          tag = null;
        }
      }
    } catch (Exception e) {
      return Tasks.forException(e);
    }
    synchronized (this) {
      values.putAll(defaults);
    }
    return Tasks.forResult(null);
  }

  /** Succeeds; no values are newer than the defaults, so nothing is activated (false). */
  public Task<Boolean> fetchAndActivate() {
    return Tasks.forResult(false);
  }

  public synchronized String getString(String key) {
    String value = values.get(key);
    return value == null ? "" : value;
  }

  public boolean getBoolean(String key) {
    return TRUE.matcher(getString(key).trim()).matches();
  }

  public long getLong(String key) {
    String value = getString(key).trim();
    if (value.isEmpty()) return 0L;
    // A value that is not a whole number throws NumberFormatException here, where the SDK gives 0.
    return Long.parseLong(value);
  }
}
