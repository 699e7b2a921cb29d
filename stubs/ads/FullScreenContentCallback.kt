// Stand-in for the ads SDK's FullScreenContentCallback.
package ads

/**
 * Every method is abstract here, unlike the ads SDK, where each has an empty body.
 */
abstract class FullScreenContentCallback {
    abstract fun onAdClicked()
    abstract fun onAdDismissedFullScreenContent()
    abstract fun onAdFailedToShowFullScreenContent(adError: AdError)
    abstract fun onAdImpression()
    abstract fun onAdShowedFullScreenContent()
}
