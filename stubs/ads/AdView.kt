// Stand-in for the ads SDK's banner AdView (no network): a load reports loaded on the main looper.
package ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout

class AdView(context: Context) : FrameLayout(context) {
    var adListener: AdListener? = null

    fun setAdSize(size: AdSize) {}

    fun setAdUnitId(id: String) {}

    fun loadAd(request: AdRequest) {
        Handler(Looper.getMainLooper()).post { adListener?.onAdLoaded() }
    }
}
