// Stand-ins for the Crashlytics settings types (settings.*) that the unreached viewmodel.CrashlyticsHelper and MediaUtils.loadSettings name.
package settings

import org.json.JSONObject
import shared.SettingsContext

interface Settings

interface SettingsJsonTransform {
    fun transform(context: SettingsContext, json: JSONObject): Settings
}

/**
 * Throws in this stub, whereas Crashlytics' settings transforms parse the JSON into a Settings
 * object.
 */
class DefaultSettingsJsonTransform : SettingsJsonTransform {
    override fun transform(context: SettingsContext, json: JSONObject): Settings = throw UnsupportedOperationException()
}

class SettingsV3JsonTransform : SettingsJsonTransform {
    override fun transform(context: SettingsContext, json: JSONObject): Settings = throw UnsupportedOperationException()
}

class SettingsRegistry {
    fun provider(): inject.InstanceSource = throw UnsupportedOperationException()

    companion object {
        lateinit var instance: SettingsRegistry
    }
}
