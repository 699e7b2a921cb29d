// Stand-ins for prefs.SettingsLoader and prefs.SettingsDefaults that MediaUtils's unreached loadSettings names.
package prefs

interface SettingsLoader {
    fun loadSettings(): Any?
}

object SettingsDefaults {
    @JvmField
    val values: List<Any?> = emptyList()
}
