// Stand-in for Firebase's RemoteConfigComponent: hands out the default remote config.
package remoteconfig

class ConfigProvider {
    private val default = RemoteConfig()

    fun getDefault(): RemoteConfig = default
}
