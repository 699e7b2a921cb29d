// Stand-in for the ads SDK's AdError.
package v5

open class a_2(private val message: String) {
    override fun toString() = message
}
