// Stand-in for the string helper runtime.Texts that MediaUtils's unreached lookup calls.
package runtime

object Texts {
    @JvmStatic
    fun join(value: String, prefix: String): String = throw UnsupportedOperationException()
}
