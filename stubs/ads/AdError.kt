// Stand-in for the ads SDK's AdError and LoadAdError.
package ads

open class AdError(private val message: String) {
    override fun toString() = message
}

class LoadAdError(message: String) : AdError(message)
