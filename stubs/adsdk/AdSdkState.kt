// Stand-in for the ads SDK's shared state: its lock, request settings and attached client.
package adsdk

import adconfig.AdRequestSettings

class AdSdkState private constructor() {
    val lock = Any()
    // Like the SDK, starts with empty settings rather than none.
    var requestSettings: AdRequestSettings? = AdRequestSettings(emptyList())
    // Set by AdsStarter.start; null before the SDK is started.
    var client: Any? = null

    companion object {
        private val instance = AdSdkState()

        fun getInstance(): AdSdkState = instance
    }
}
