// Stand-in for com.truecaller.android.sdk.TruecallerSDK (Truecaller SDK, not served): there is no
// Truecaller app on this device, so one-tap sign-in is never usable and a profile request fails.
package com.truecaller.android.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

public final class TruecallerSDK {
  private static TruecallerSDK instance;
  private final TruecallerSdkScope scope;

  private TruecallerSDK(TruecallerSdkScope scope) {
    this.scope = scope;
  }

  public static synchronized void init(TruecallerSdkScope scope) {
    instance = new TruecallerSDK(scope);
  }

  public static synchronized TruecallerSDK getInstance() {
    if (instance == null) throw new RuntimeException("TruecallerSDK is not initialised: call init() first");
    return instance;
  }

  public boolean isUsable() {
    return false;
  }

  public void getUserProfile(FragmentActivity activity) {
    TrueError error = new TrueError();
    // Posts the failure on the main thread without opening any screen, where the SDK would first
    // show Truecaller's consent screen.
    new Handler(Looper.getMainLooper()).post(() -> scope.callback.onFailureProfileShared(error));
  }

  /** No Truecaller screen is ever opened, so no result belongs to this SDK. */
  public boolean onActivityResultObtained(Activity activity, int requestCode, int resultCode, Intent data) {
    return false;
  }
}
