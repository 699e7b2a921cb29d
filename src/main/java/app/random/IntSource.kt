/*
 * Produces integers through an abstract value(); the nested delegating subclass answers by
 * forwarding to the platform-chosen default held in the companion.
 */
package app.random

import app.platform.Platforms
import java.io.Serializable

abstract class IntSource {
    companion object {
        val zero: DelegatingIntSource = IntSource.DelegatingIntSource(0)
        val source: IntSource = Platforms.implementations.defaultSource()
    }

    abstract fun value(): Int

    // The constructor argument is not used.
    class DelegatingIntSource(marker: Int) : IntSource(), Serializable {

        override fun value(): Int {
            return source.value()
        }
    }
}
