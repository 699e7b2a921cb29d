// Stand-in for FirebaseRemoteConfig: its fetch handler, executor and whether configs were activated.
package remoteconfig

import com.google.firebase.remoteconfig.internal.a_2
import java.util.concurrent.Executor

class RemoteConfig {
    val fetchHandler = a_2()
    val executor: Executor = Executor { it.run() }
    @Volatile var activated = false
}
