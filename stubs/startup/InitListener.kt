// Stand-in for the app's ads-SDK start-up listener (OnInitializationCompleteListener), which does nothing.
package startup

class InitListener {
    fun onInitializationComplete() {}
}
