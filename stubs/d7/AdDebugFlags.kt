// Stand-ins for the ads SDK internals d7.l80, m80, mr and qz1 that the unreached DispatchUtils.updateAdDebugLogging names.
package d7

object l80 {
    val b = Any()
    val c = false
}

object m80 {
    fun f(message: String): Unit = throw UnsupportedOperationException()
    fun h(message: String, e: Throwable): Unit = throw UnsupportedOperationException()
}

class mr {
    fun d(): Any? = throw UnsupportedOperationException()

    companion object {
        lateinit var a: mr
    }
}

class qz1
