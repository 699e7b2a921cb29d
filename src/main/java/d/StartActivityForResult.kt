package d

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult

/**
 * Launches the given intent as it is and wraps the returned result code and data.
 */
class StartActivityForResult : ActivityResultContract<Intent, ActivityResult>() {

    override fun createIntent(context: ComponentActivity, input: Any?): Intent? {
        // The caller's intent is launched unchanged, and a null input gives a null intent.
        return input as Intent?
    }

    override fun parseResult(intent: Intent?, resultCode: Int): ActivityResult {
        return ActivityResult(resultCode, intent)
    }

}
