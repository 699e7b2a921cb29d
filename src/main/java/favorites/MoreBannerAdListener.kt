package favorites

import ads.AdListener
import com.blankj.utilcode.util.LogUtils

/**
 * Listens to the banner on the more screen.
 */
class MoreBannerAdListener : AdListener() {
    override fun onAdLoaded() {
        LogUtils.d("Banner ad was loaded.")
    }
}
