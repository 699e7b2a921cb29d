// Stand-in for the ads SDK's start-up entry point (MobileAds.initialize); no network.
package adsinit

import adsdk.AdSdkState
import android.content.Context
import startup.InitListener

object AdsStarter {
    /** Attaches the SDK to the context and reports the start-up as complete. */
    fun start(context: Context, listener: InitListener) {
        AdSdkState.getInstance().client = context.applicationContext
        listener.onInitializationComplete()
    }
}
