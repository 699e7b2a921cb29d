// Stand-in for material's elevation-overlay settings that MediaUtils's unreached updateScrollOffset reads.
package elevation

class OverlaySettings {
    @JvmField
    var enabled: Boolean = false
}
