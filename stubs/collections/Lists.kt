// Stand-in for the renamed kotlin collections helper collections.Lists, as the unreached ListCopies calls it.
package collections

object Lists {
    @JvmStatic
    fun unmodifiable(list: List<*>): List<*> = throw UnsupportedOperationException()
}
