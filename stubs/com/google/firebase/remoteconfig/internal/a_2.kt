// Stand-in for Firebase's ConfigFetchHandler: its executor (c), fetched-configs cache (e) and settings (g); no network.
package com.google.firebase.remoteconfig.internal

import com.google.android.gms.tasks.Task
import java.util.concurrent.Executor

class a_2 {
    val c: Executor = Executor { it.run() }
    val e = FetchedConfigs()
    val g = Metadata()

    /** The configs kept from the last fetch: none before the first. */
    class FetchedConfigs {
        var configs: Map<String, String>? = null

        fun b(): Task<Map<String, String>?> = Task.forResult(configs)
    }

    /** The remote config settings; `a` holds the stored values (none are stored here). */
    class Metadata {
        val a = Settings()
    }

    class Settings {
        fun getLong(key: String, defValue: Long): Long = defValue
    }

    companion object {
        /** Default minimum fetch interval: 12 hours, in seconds. */
        const val i = 12 * 60 * 60L
    }
}
