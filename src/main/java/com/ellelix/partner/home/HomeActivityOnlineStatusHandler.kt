/*
 * Handles the go-online response: an error field is toasted; otherwise the toggle is shown on, the
 * account, online and service statuses go to Preferences, the button reverts via
 * ConnectedRefreshAction and any progress dialog closes.
 */
package com.ellelix.partner.home

import android.content.Intent
import app.device.DeviceUtils
import app.prefs.Preferences
import com.google.gson.Gson
import org.json.JSONObject
import app.ui.show
import app.ui.showToastMessage

internal class HomeActivityOnlineStatusHandler(
    private val activity: HomeActivity
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        try {
            // Round-trips the response through Gson so JSONObject can read any response type.
            val jsonObj = JSONObject(Gson().toJson(it))
            if (jsonObj.has("error")) {
                showToastMessage(
                    activity,
                    jsonObj.optString("error")
                )
                activity.binding.appBar.contentHome
                    .btnGoOfflineOnline
            } else {
                activity.lsDriverStatusToggle.show()
                activity.lsDriverStatusToggle.setOn(true)
                Preferences.setAccountStatus(jsonObj.optString("status"))
                Preferences.setDriverOnline(true)
                Preferences.setServiceStatus(
                    jsonObj.getJSONObject("service").optString("status")
                )
                activity.binding.appBar.contentHome
                    .btnGoOfflineOnline
                    .revertAnimation(HomeActivityConnectedRefreshAction(activity))
                if (DeviceUtils.isProgressDialogShowing()) {
                    DeviceUtils.dismissProgressDialog()
                }
                // Both branches end with this button, so the if expression yields it and the
                // trailing setEnabled(true) runs on either path, unless parsing threw first.
                activity.binding.appBar.contentHome
                    .btnGoOfflineOnline
            }.setEnabled(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Placed after the try, so the broadcast goes out even when parsing failed.
        activity.sendBroadcast(Intent("INTENT_FILTER"))
    }
}
