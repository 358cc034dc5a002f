/*
 * Both checks read Build.VERSION.SDK_INT, fixed for the device, so results never change during a
 * run.
 */
package app.device

import android.os.Build

/** Which platform APIs this device offers. */
object SdkVersions {
    fun isAtLeastMarshmallow() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

    /** OnBackInvokedDispatcher (predictive back) exists from Android 13. */
    fun isBackInvokedSupported() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
}
