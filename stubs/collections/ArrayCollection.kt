// Stand-ins for the kotlin collections internals ArrayCollection and EmptyLists that the unreached MediaUtils.lookup returns.
package collections

class ArrayCollection(values: Array<out Any?>, isVarargs: Boolean) : ArrayList<Any?>()

object EmptyLists {
    @JvmField
    val instance: List<Any?> = emptyList()
}
