// Stand-in for Firebase's fetch step (fetch if the cache has expired): no backend, so the fetch succeeds with no values.
package fetch

import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler

class FetchContinuation(private val fetchHandler: ConfigFetchHandler, minimumInterval: Long) :
    (Task<Map<String, String>?>) -> Task<Map<String, String>> {
    override fun invoke(cached: Task<Map<String, String>?>): Task<Map<String, String>> {
        val fetched = emptyMap<String, String>()
        fetchHandler.fetchedConfigsCache.configs = fetched
        return Task.forResult(fetched)
    }
}
