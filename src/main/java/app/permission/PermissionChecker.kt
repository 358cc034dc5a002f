/*
 * Checks and requests runtime permissions. PermissionChecker reads the current grant state,
 * registerPermissionLauncher registers a multiple-permissions request whose result picks one of
 * two callbacks, and PermissionLauncher is the handle that starts that request.
 */
package app.permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

object PermissionChecker {
    /** True when every one of the permissions is granted. */
    fun hasPermissions(context: Context, permissions: List<String>): Boolean = permissions.all {
        // An empty list counts as granted, because all() is true when there are no elements.
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }
}

/** A registered permission request, launched for one permission or several. */
class PermissionLauncher(private val launcher: ActivityResultLauncher<Array<String>>) {
    /**
     * A single permission still goes through the multiple-permissions contract, as a one-element
     * array.
     */
    fun launch(permission: String) = launcher.launch(arrayOf(permission))
    fun launch(permissions: Array<String>) = launcher.launch(permissions)
}

/**
 * Registers a request for permissions: onPermissionsGranted when all are granted, else
 * onPermissionsDenied with the denied ones. Register before the caller starts.
 */
fun registerPermissionLauncher(
    caller: ActivityResultCaller,
    onPermissionsGranted: () -> Unit,
    onPermissionsDenied: (List<String>) -> Unit
): PermissionLauncher = PermissionLauncher(
    caller.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        val denied = result.filterValues { granted -> !granted }.keys.toList()
        // An empty result, such as one from an empty request, has no denied entries and so calls
        // onPermissionsGranted.
        if (denied.isEmpty()) onPermissionsGranted() else onPermissionsDenied(denied)
    }
)
