/*
 * Asks for one runtime permission and reports the answer to a callback. withPermission must come
 * before request. If the permission is already held, the answer comes at once. Otherwise a
 * one-shot launcher is registered in the activity's result registry and launched, and it
 * unregisters itself when the answer arrives.
 */
package permissions

import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

/**
 * Asks for one runtime permission: `PermissionRequest(activity).withPermission(p).request { granted -> }`.
 */
class PermissionRequest(private val activity: ComponentActivity) {
    private var permission = ""

    fun withPermission(permission: String): PermissionRequest {
        this.permission = permission
        return this
    }

    /**
     * Answers at once when the permission is held, else once the user has answered the system
     * request.
     */
    fun request(callback: (Boolean?) -> Unit) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            // Answered synchronously, before anything is registered, so nothing needs
            // unregistering.
            callback(true)
            return
        }
        // lateinit lets the result callback reach the launcher it is being registered with.
        lateinit var launcher: ActivityResultLauncher<String>
        // This register overload is not tied to the lifecycle, so it can run after the activity
        // has started and must be unregistered by hand. The counter gives each call its own key,
        // such as #0 and then #1.
        launcher = activity.activityResultRegistry.register(
            "permissions.PermissionRequest#" + nextKey++, ActivityResultContracts.RequestPermission()
        ) { granted ->
            launcher.unregister()
            callback(granted)
        }
        launcher.launch(permission)
    }

    private companion object {
        /**
         * Shared by all instances, so keys stay distinct within the process.
         */
        var nextKey = 0
    }
}
