// Stand-in for the kotlin internal PlatformImplementations holder that the unreached IntSource reads.
package app.platform

import app.random.IntSource

class Platforms {
    fun defaultSource(): IntSource = throw UnsupportedOperationException()

    companion object {
        lateinit var implementations: Platforms
    }
}
