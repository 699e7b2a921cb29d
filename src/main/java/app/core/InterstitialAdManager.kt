/*
 * Keeps at most one interstitial ad loaded for an activity and shows it no more than once every 30
 * seconds. Loading starts in the constructor, a failed load retries after 10 seconds on the main
 * looper, and a dismissed ad starts the next load. showAd runs the caller's callback at once when
 * no ad is ready or too little time has passed, or later when the ad closes or fails to show.
 */
package app.core

import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import ads.AdError
import ads.AdRequest
import ads.FullScreenContentCallback
import ads.InterstitialAd
import ads.InterstitialAdLoadCallback
import ads.LoadAdError
import com.blankj.utilcode.util.LogUtils

class InterstitialAdManager(val activity: ComponentActivity, val adUnitId: String) {

    var interstitialAd: InterstitialAd? = null
    var isLoading = false

    /**
     * Zero lets the first ready ad show at once, since the current time minus 0 is far above 30000
     * ms.
     */
    var lastShownTime = 0L

    init {
        loadAd()
    }

    fun loadAd() {
        if (isLoading || interstitialAd != null) {
            // Already loading an ad or an ad has already been loaded.
            return
        }

        isLoading = true
        val adRequest = AdRequest.Builder().build()

        InterstitialAd.load(activity, adUnitId, adRequest, object: InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                LogUtils.a(adError.toString())
                interstitialAd = null
                isLoading = false
                // isLoading is cleared first so that the guard in loadAd does not turn the retry
                // away.
                Handler(Looper.getMainLooper()).postDelayed(RetryLoadAd(), 10_000L)
            }

            override fun onAdLoaded(ad: InterstitialAd) {
                LogUtils.a("Ad was loaded.")
                interstitialAd = ad
                isLoading = false
            }
        })
    }

    fun showAd( callback: () -> Unit) {
        if (interstitialAd == null) {
            LogUtils.a("The interstitial ad wasn't ready yet.")
            loadAd()
            callback()
            return
        }
        interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdClicked() {}
            override fun onAdDismissedFullScreenContent() {
                LogUtils.a("Ad dismissed fullscreen content.")
                // The used ad is dropped before loadAd so the guard lets a fresh load start.
                interstitialAd = null
                loadAd()
                callback()
            }
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                LogUtils.a("Ad failed to show fullscreen content.")
                interstitialAd = null
                callback()
            }

            override fun onAdImpression() {
                LogUtils.a("Ad recorded an impression.")
            }

            override fun onAdShowedFullScreenContent() {
                LogUtils.a("Ad showed fullscreen content.")
            }
        }

        val currentTime = System.currentTimeMillis()
        // Example: shown at 100000 ms, a call at 120000 gives 20000, under 30000, so the callback
        // runs and the loaded ad is kept for a later call.
        if (currentTime - lastShownTime >= 30000) {
            lastShownTime = currentTime
            interstitialAd?.show(activity)
        } else {
            callback()
        }
    }

    /** Posted 10 s after a failed load; loads again (loadAd does nothing if one is loading or loaded). */
    inner class RetryLoadAd : Runnable {
        override fun run() = loadAd()
    }
}
