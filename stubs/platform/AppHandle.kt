// Stand-in for FirebaseApp: the default app and its components (the remote config provider).
package platform

import remoteconfig.ConfigProvider

class AppHandle private constructor() {
    val components = Components()

    /** FirebaseApp checks it was not deleted; this app never is. */
    fun verify() {}

    class Components {
        private val registered = mapOf<Class<*>, Any>(ConfigProvider::class.java to ConfigProvider())

        fun <T> get(type: Class<T>): T = type.cast(registered.getValue(type))
    }

    companion object {
        private val instance = AppHandle()

        fun getInstance(): AppHandle = instance
    }
}
