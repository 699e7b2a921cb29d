package app.core

import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import com.blankj.utilcode.util.LogUtils as b_2
import v5.j_2

/**
 * Keeps at most one loaded ad and starts the first load on construction.
 */
class InterstitialAdManager(val activity: ComponentActivity, val adUnitId: String) {

    var interstitialAd: f6.a_2? = null
    var isLoading = false

    var lastShownTime = 0L

    init {
        loadAd()
    }

    fun loadAd() {
        // Prevents parallel requests and discards no cached ad.
        if (isLoading || interstitialAd != null) {
            // Already loading an ad or an ad has already been loaded.
            return
        }

        isLoading = true
        val adRequest = v5.e_2(v5.e_2.a_2())

        f6.a_2.b(activity, adUnitId, adRequest, object: f6.b_2() {
            override fun d(adError: j_2) {
                b_2.a(adError.toString())
                interstitialAd = null
                isLoading = false
                // isLoading is cleared first so the scheduled retry can start a new request.
                Handler(Looper.getMainLooper()).postDelayed(RetryLoadAd(), 10_000L)
            }

            override fun e(ad: Any?) {
                val loadedAd = ad as f6.a_2
                b_2.a("Ad was loaded.")
                interstitialAd = loadedAd
                isLoading = false
            }
        })
    }

    fun showAd( callback: () -> Unit) {
        if (interstitialAd == null) {
            b_2.a("The interstitial ad wasn't ready yet.")
            loadAd()
            // The caller's flow continues at once even with no ad.
            callback()
            return
        }
        // The content callback is set before the ad is shown so every outcome reaches it.
        interstitialAd?.c(object : android.support.v4.media.a_2() {
            override fun d() {}
            override fun e() {
                b_2.a("Ad dismissed fullscreen content.")
                interstitialAd = null
                loadAd()
                callback()
            }
            override fun f(adError: v5.a_2) {
                b_2.a("Ad failed to show fullscreen content.")
                // No reload here; the next showAd call starts one.
                interstitialAd = null
                callback()
            }

            override fun g() {
                b_2.a("Ad recorded an impression.")
            }

            override fun h() {
                b_2.a("Ad showed fullscreen content.")
            }
        })

        val currentTime = System.currentTimeMillis()
        // At most one ad per 30 seconds: shown at 0 ms, a call at 29999 ms skips it and keeps it
        // cached, one at 30000 ms shows it.
        if (currentTime - lastShownTime >= 30000) {
            lastShownTime = currentTime
            interstitialAd?.e(activity)
        } else {
            callback()
        }
    }

    /** Posted 10 s after a failed load; loads again (loadAd does nothing if one is loading or loaded). */
    inner class RetryLoadAd : Runnable {
        override fun run() = loadAd()
    }
}
