// Stand-in for the ads SDK's InterstitialAdLoadCallback.
package ads

abstract class InterstitialAdLoadCallback {
    abstract fun onAdFailedToLoad(adError: LoadAdError)
    abstract fun onAdLoaded(ad: InterstitialAd)
}
