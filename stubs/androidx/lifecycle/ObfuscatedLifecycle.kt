// Stand-ins for the obfuscated androidx.lifecycle names q0_2, m0_2, p0_2 and b0_2 that unreached internals (app.concurrent, app.util, d, viewmodel) use.
package androidx.lifecycle

object q0_2 {
    val x: Any? = null
    fun j(future: Any?, name: String): Unit = throw UnsupportedOperationException()
}

abstract class m0_2

object p0_2 {
    fun a(expectedSize: Int): Int = throw UnsupportedOperationException()
}

object b0_2 {
    object d {
        val y: Any? = null
    }
}
