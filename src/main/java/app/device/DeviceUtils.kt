/*
 * Checks device and app state through Android system services, builds JSON request bodies, and
 * manages one blocking progress dialog. The three dialog methods share the stored progressDialog:
 * showing builds it only when none is stored or its owner screen is destroyed, dismissing clears
 * it, and the showing check reads it. The network, background, lock and Android ID checks are
 * independent reads that share no state.
 */
package app.device

import android.app.Activity
import android.app.ActivityManager
import android.app.AlertDialog
import android.app.KeyguardManager
import android.content.ContentResolver
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.provider.Settings
import android.view.LayoutInflater
import com.google.android.material.textview.MaterialTextView
import com.ellelix.partner.App
import com.ellelix.partner.R
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object DeviceUtils {
    /**
     * One dialog shared across all callers. It keeps the context's dialog alive until
     * dismissProgressDialog clears it or a later show finds its screen destroyed.
     */
    private var progressDialog: AlertDialog? = null
    @JvmStatic
    fun isNetworkAvailable(): Boolean {
        // The service comes from App.instance, not from a caller-supplied context, so this can be
        // called without one.
        val connectivityManager = App.instance
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (SdkVersions.isAtLeastMarshmallow()) {
            // Use NetworkCapabilities of the active network
            val network = connectivityManager.activeNetwork ?: return false
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network) ?: return false

            // Having a Wi-Fi or cellular transport is enough to return true; whether the network
            // actually reaches the internet is not checked. An active network over any other
            // transport, such as Ethernet, gives false.
            return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
        } else {
            // Fall back to the deprecated NetworkInfo
            @Suppress("DEPRECATION")
            val networkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
            // On the older path a missing active network gives null, which becomes false;
            // otherwise the connected flag decides.
            @Suppress("DEPRECATION")
            return networkInfo?.isConnected ?: false
        }
    }
    @JvmStatic
    fun showProgressDialog(context: Context, message: String) {
        // A call while a dialog of a live screen already exists is ignored, and its message text is
        // not updated.
        if (progressDialog == null || progressDialog!!.ownerActivity?.isDestroyed == true) {
            val builder = AlertDialog.Builder(context)
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.custom_progress_bar, null)
            val messageTextView = view.findViewById<MaterialTextView>(R.id.tv_loading_message)
            messageTextView.text = message
            builder.setView(view)
            progressDialog = builder.create()
            (context as? Activity)?.let { progressDialog!!.setOwnerActivity(it) }
            // Back presses and outside touches cannot close it, so only dismissProgressDialog
            // does.
            progressDialog!!.setCancelable(false)
            progressDialog!!.show()
        }
    }
    @JvmStatic
    fun dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog!!.dismiss()
            // Clearing the field lets the next show build a fresh dialog.
            progressDialog = null
        }
    }
    @JvmStatic
    fun isProgressDialogShowing(): Boolean {
        // Returns false both when no dialog is stored and when the stored one is not on screen.
        return progressDialog != null && progressDialog!!.isShowing
    }
    @JvmStatic
    fun getAndroidId(contentResolver: ContentResolver): String {
        return Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
    }
    @JvmStatic
    fun isAppInBackground(context: Context): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningProcesses = activityManager.runningAppProcesses
        var isInBackground = true
        // Starts as background and becomes foreground only if a foreground-importance process
        // lists this app's package; a null or empty process list keeps the result true.
        if (runningProcesses != null && runningProcesses.size > 0) {
            for (processInfo in runningProcesses) {
                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    for (activeProcess in processInfo.pkgList) {
                        if (activeProcess == context.packageName) {
                            isInBackground = false
                        }
                    }
                }
            }
        }
        return isInBackground
    }
    @JvmStatic
    fun isDeviceLocked(context: Context): Boolean {
        val keyguardManager =
            context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        // Reports whether the keyguard is currently locked, which is not the same as whether a
        // secure credential is set.
        return keyguardManager.isKeyguardLocked
    }
    @JvmStatic
    fun createJsonRequestBody(value: String): RequestBody {
        // With no charset in the media type, toRequestBody encodes the string as UTF-8.
        return value.toRequestBody(
            "application/json".toMediaTypeOrNull()
        )
    }
}
