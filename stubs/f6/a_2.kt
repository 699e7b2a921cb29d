// Stand-in for the ads SDK's InterstitialAd (no network): loads on the main looper; when shown it reports shown, impression, dismissed.
package f6

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

class a_2 private constructor() {
    private var callback: android.support.v4.media.a_2? = null

    /** Sets the full-screen content callback. */
    fun c(callback: android.support.v4.media.a_2) { this.callback = callback }

    /** Shows the ad; it is dismissed at once. */
    fun e(activity: Activity) {
        callback?.h()
        callback?.g()
        callback?.e()
    }

    companion object {
        /** Test hook: when true, the next load fails (and the flag is cleared). */
        @JvmField var failNextLoad = false

        /** Loads an ad for the unit; the result reaches the callback on the main looper. */
        fun b(context: Context, adUnitId: String, request: v5.e_2, callback: b_2) {
            val fail = failNextLoad
            failNextLoad = false
            Handler(Looper.getMainLooper()).post {
                if (fail) callback.d(v5.j_2("No fill for $adUnitId.")) else callback.e(a_2())
            }
        }
    }
}
