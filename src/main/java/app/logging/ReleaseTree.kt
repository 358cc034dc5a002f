/*
 * Timber calls log only for priorities that pass isLoggable, so debug and info lines, such as
 * BaseFragment's, are dropped.
 */
package app.logging

import android.util.Log
import timber.log.Timber

/** Release builds' log: warnings and errors only. */
class ReleaseTree : Timber.Tree() {

    override fun isLoggable(tag: String?, priority: Int) = priority >= Log.WARN

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // A null tag falls back to "partner".
        Log.println(priority, tag ?: "partner", if (t == null) message else message + "\n" + Log.getStackTraceString(t))
    }
}
