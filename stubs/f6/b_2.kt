// Stand-in for the ads SDK's InterstitialAdLoadCallback: d = failed to load, e = loaded (the ad).
package f6

abstract class b_2 {
    abstract fun d(adError: v5.j_2)
    abstract fun e(ad: Any?)
}
