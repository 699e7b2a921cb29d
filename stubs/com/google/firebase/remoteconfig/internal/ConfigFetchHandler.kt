// Stand-in for Firebase's ConfigFetchHandler: its executor, fetched-configs cache and settings; no network.
package com.google.firebase.remoteconfig.internal

import com.google.android.gms.tasks.Task
import java.util.concurrent.Executor

class ConfigFetchHandler {
    val executor: Executor = Executor { it.run() }
    val fetchedConfigsCache = FetchedConfigs()
    val metadata = Metadata()

    /** The configs kept from the last fetch: none before the first. */
    class FetchedConfigs {
        var configs: Map<String, String>? = null

        fun get(): Task<Map<String, String>?> = Task.forResult(configs)
    }

    /** The remote config settings; `settings` holds the stored values (none are stored here). */
    class Metadata {
        val settings = Settings()
    }

    class Settings {
        fun getLong(key: String, defValue: Long): Long = defValue
    }

    companion object {
        /** Default minimum fetch interval: 12 hours, in seconds. */
        const val DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 12 * 60 * 60L
    }
}
