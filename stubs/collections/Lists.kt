// Stand-in for the renamed kotlin collections helper collections.Lists: listOf hands on to app.collections.Lists.ofAll (the same thing); unmodifiable (ListCopies) is unreached.
package collections

object Lists {
    @JvmStatic
    fun <T> listOf(array: Array<out T>): List<T> = app.collections.Lists.ofAll(*array)

    @JvmStatic
    fun unmodifiable(list: List<*>): List<*> = throw UnsupportedOperationException()
}
