// Stand-in for the ads SDK's InterstitialAd (no network): loads on the main looper; when shown it reports shown, impression, dismissed.
package ads

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

class InterstitialAd private constructor() {
    var fullScreenContentCallback: FullScreenContentCallback? = null

    /** Shows the ad; it is dismissed at once. */
    fun show(activity: Activity) {
        fullScreenContentCallback?.onAdShowedFullScreenContent()
        fullScreenContentCallback?.onAdImpression()
        fullScreenContentCallback?.onAdDismissedFullScreenContent()
    }

    companion object {
        /** Test hook: when true, the next load fails (and the flag is cleared). */
        @JvmField var failNextLoad = false

        /** Loads an ad for the unit; the result reaches the callback on the main looper. */
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) {
            val fail = failNextLoad
            failNextLoad = false
            Handler(Looper.getMainLooper()).post {
                if (fail) callback.onAdFailedToLoad(LoadAdError("No fill for $adUnitId."))
                else callback.onAdLoaded(InterstitialAd())
            }
        }
    }
}
