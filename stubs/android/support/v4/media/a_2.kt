// Stand-in for the ads SDK's FullScreenContentCallback: d clicked, e dismissed, f failed to show, g impression, h shown.
package android.support.v4.media

abstract class a_2 {
    abstract fun d()
    abstract fun e()
    abstract fun f(adError: v5.a_2)
    abstract fun g()
    abstract fun h()
}
