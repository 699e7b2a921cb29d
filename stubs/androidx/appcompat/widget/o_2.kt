// Stand-in for the obfuscated helper androidx.appcompat.widget.o_2 (g adds a suppressed exception) that the unreached DispatchUtils calls.
package androidx.appcompat.widget

object o_2 {
    fun g(exception: Throwable, suppressed: Throwable): Unit = throw UnsupportedOperationException()
}
