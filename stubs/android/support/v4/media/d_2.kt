// Stand-in for the obfuscated StringBuilder helper android.support.v4.media.d_2 that the unreached DispatchedContinuation.toString calls.
package android.support.v4.media

object d_2 {
    fun c(prefix: String): StringBuilder = StringBuilder(prefix)
}
