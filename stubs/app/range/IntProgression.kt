// Stand-in for kotlin.ranges.IntProgression (whose constructor is internal there) that the unreached app.range.IntRange extends.
package app.range

open class IntProgression(start: Int, endInclusive: Int, step: Int) {
    val first: Int = start
    val last: Int = endInclusive

    open fun isEmpty(): Boolean = throw UnsupportedOperationException()
}
