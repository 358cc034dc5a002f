/*
 * Reports whether any activity can handle an intent by asking the package manager for matches in
 * the default category and checking that the list is not empty.
 */
package app.device

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo

class IntentUtils {
    companion object {
        fun isIntentResolvable(context: Context, intent: Intent): Boolean {
            val packageManager: PackageManager = context.packageManager
            val activities: List<ResolveInfo> =
                packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            return activities.isNotEmpty()

        }
    }
}
