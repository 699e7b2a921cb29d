// Stand-in for the ads SDK's process-wide holder of the application context source.
package holder

import source.ContextSource

class SharedHolder(flags: Int, source: ContextSource) {
    companion object {
        var instance: SharedHolder? = null
    }
}
