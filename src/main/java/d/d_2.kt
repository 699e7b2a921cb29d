package d

import android.content.Intent
import androidx.activity.ComponentActivity

/**
 * Launches the given intent as it is and wraps the returned result code and data.
 */
class d_2 : a_2<Intent, androidx.activity.result.a_2>() {

    override fun a(context: ComponentActivity, input: Any?): Intent? {
        // The caller's intent is launched unchanged, and a null input gives a null intent.
        return input as Intent?
    }

    override fun c(intent: Intent?, resultCode: Int): androidx.activity.result.a_2 {
        return androidx.activity.result.a_2(intent, resultCode)
    }

}
