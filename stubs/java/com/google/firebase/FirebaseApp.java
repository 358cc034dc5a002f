// Stand-in for com.google.firebase.FirebaseApp (Firebase, not served here): the application the
// other Firebase stand-ins work in.
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {
  private static FirebaseApp instance;
  private final Context applicationContext;

  private FirebaseApp(Context applicationContext) {
    this.applicationContext = applicationContext;
  }

  public static synchronized FirebaseApp getInstance() {
    if (instance == null) {
      try {
        // the running application, as the real SDK gets it from its init provider
        Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        instance = new FirebaseApp(((Context) app).getApplicationContext());
      } catch (ReflectiveOperationException | RuntimeException e) {
        throw new IllegalStateException("Default FirebaseApp is not initialized in this process", e);
      }
    }
    return instance;
  }

  public Context getApplicationContext() {
    return applicationContext;
  }
}
