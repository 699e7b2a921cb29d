/*
 * Turns an array of permission names into a request intent and reads the granted flags back into a
 * name-to-Boolean map. getSynchronousResult is checked first. It answers without a launch when the
 * array is empty or every permission is already held. Otherwise it returns null, so the caller
 * launches the intent from createIntent and passes the outcome to parseResult. The same extra key
 * carries the names out and back.
 */
package d

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.activity.ComponentActivity
import androidx.lifecycle.p0_2
import d.ActivityResultContract.SynchronousResult
import java.io.Serializable
import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * Requests several permissions at once; the result maps each permission name
 * to whether or not it was granted.
 */
class RequestMultiplePermissions(): ActivityResultContract<Array<String?>, Map<String, Boolean>>() {

    override fun createIntent(context: ComponentActivity, input: Any?): Intent {
        return Intent(ACTION_REQUEST_PERMISSIONS).apply {
            // The names go out under EXTRA_PERMISSIONS, the key parseResult reads them back from.
            putExtra(EXTRA_PERMISSIONS, input as Array<String>?)
        }
    }

    override fun getSynchronousResult(context: ComponentActivity,
                   input: Any?): SynchronousResult<Map<String, Boolean>>? {

        // Input must be a non-null array; an empty one gives an empty map at once.
        if ((input as Array<String>).isEmpty()) {
            return SynchronousResult(emptyMap<String, Boolean>() as Serializable)
        }
        // Check if a permission is already granted. If not, the request to grant that permission
        // must be handled as if launching out to an Activity and parsing a result.
        var allGranted = true

        // One missing permission is enough to need the real request, so the scan stops there.
        for (permission in input) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false
                break
            }
        }

        if (allGranted) {
            val capacity = p0_2.a(input.size)
            // Every name maps to true, in input order, and the capacity is at least 16.
            val statuses = LinkedHashMap<String, Boolean>(if (capacity < 16) 16 else capacity)
            for (permission in input) {
                statuses[permission] = true
            }
            return SynchronousResult(statuses)
        }

        return null
    }

    override fun parseResult(intent: Intent?, resultCode: Int): Map<String, Boolean> {
        if (resultCode != Activity.RESULT_OK) {
            return emptyMap()
        }
        if (intent == null) {
            return emptyMap()
        }

        val permissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS)
        val grantResults = intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS)
        if (grantResults == null || permissions == null) {
            return emptyMap()
        }

        val granted = ArrayList<Boolean>(grantResults.size)

        for (result in grantResults) {
            granted.add(result == PackageManager.PERMISSION_GRANTED)
        }

        // zip stops at the shorter list, so three names with two results give two entries; a
        // repeated name keeps its last flag.
        return permissions.filterNotNull().zip(granted).toMap()
    }


    companion object {
        private const val ACTION_REQUEST_PERMISSIONS =
            "androidx.activity.result.contract.action.REQUEST_PERMISSIONS"
        private const val EXTRA_PERMISSIONS =
            "androidx.activity.result.contract.extra.PERMISSIONS"
        private const val EXTRA_PERMISSION_GRANT_RESULTS =
            "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS"
    }

}
