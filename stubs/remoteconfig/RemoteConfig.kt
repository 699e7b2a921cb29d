// Stand-in for FirebaseRemoteConfig: its fetch handler, executor and whether configs were activated.
package remoteconfig

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import java.util.concurrent.Executor

class RemoteConfig {
    val fetchHandler = ConfigFetchHandler()
    val executor: Executor = Executor { it.run() }
    @Volatile var activated = false
}
