// Stand-in for com.google.firebase.messaging.FirebaseMessaging (Firebase Cloud Messaging, not served
// here): the registration token is made once for this install and kept in its preferences.
package com.google.firebase.messaging;

import android.content.SharedPreferences;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.security.SecureRandom;

public final class FirebaseMessaging {
  private static final String PREFS = "com.google.firebase.messaging";
  private static final String TOKEN = "token";
  private static FirebaseMessaging instance;

  private FirebaseMessaging() {
  }

  public static synchronized FirebaseMessaging getInstance() {
    if (instance == null) instance = new FirebaseMessaging();
    return instance;
  }

  public synchronized Task<String> getToken() {
    SharedPreferences prefs = FirebaseApp.getInstance().getApplicationContext().getSharedPreferences(PREFS, 0);
    String token = prefs.getString(TOKEN, null);
    if (token == null) {
      byte[] bytes = new byte[96];
      new SecureRandom().nextBytes(bytes);
      // No server knows this token, so pushes sent to it go nowhere, unlike a token from the SDK.
      token = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
      prefs.edit().putString(TOKEN, token).apply();
    }
    return Tasks.forResult(token);
  }
}
