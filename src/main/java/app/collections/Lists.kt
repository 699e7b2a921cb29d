package app.collections

object Lists {

    /**
     * The items in the order given, as a fixed-size serializable list.
     */
    fun <T> ofAll(vararg items: T): List<T> = items.asList()

    fun <T> ofOne(item: T): List<T> = listOf(item)

    /**
     * The array's items, as ofAll gives them.
     */
    fun <T> listOf(array: Array<out T>): List<T> = ofAll(*array)
}
