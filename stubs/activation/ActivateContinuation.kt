// Stand-in for Firebase's activate step after a fetch: marks the fetched configs activated.
package activation

import com.google.android.gms.tasks.Task
import remoteconfig.RemoteConfig

class ActivateContinuation(private val remoteConfig: RemoteConfig) : (Void?) -> Task<Boolean> {
    override fun invoke(ignored: Void?): Task<Boolean> {
        remoteConfig.activated = true
        return Task.forResult(true)
    }
}
