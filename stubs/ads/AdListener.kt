// Stand-in for the ads SDK's banner AdListener.
package ads

abstract class AdListener {
    open fun onAdLoaded() {}
}
