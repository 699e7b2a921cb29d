// Stand-ins for material's shape types (shape.*) that MediaUtils's unreached createForMode and updateScrollOffset use.
package shape

import elevation.OverlaySettings
import model.ModeHandler

class DefaultModeHandler : ModeHandler

class AlternateModeHandler : ModeHandler

class ElevatedDrawable {
    @JvmField
    val state = State()

    fun refresh(): Unit = throw UnsupportedOperationException()

    class State {
        @JvmField
        var overlay: OverlaySettings? = null

        @JvmField
        var parentOffset: Float = 0f
    }
}
