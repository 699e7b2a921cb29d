// Stand-in for the one-item list helper lists.SingleItemLists that the unreached MediaUtils.lookup calls.
package lists

object SingleItemLists {
    @JvmStatic
    fun of(item: Any?): List<Any?> = throw UnsupportedOperationException()
}
