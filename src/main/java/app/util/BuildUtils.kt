package app.util

import android.content.Context
import android.content.pm.ApplicationInfo

/** True when the installed package is debuggable (a debug build). */
fun Context.isDebugBuild(): Boolean = (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
