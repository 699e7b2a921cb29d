/*
 * Deletes the favorite row with the given id on the IO dispatcher, then posts null to its task.
 * The post happens whether or not a row matched.
 */
package app.task

import app.core.AppDatabaseHolder
import com.dalrovan.kpopapp.util.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class FavoriteDeleteTaskStart(private val deleteTask : FavoriteDeleteTask
                                , private val songId: String
                                , continuation: Continuation<*>?) : suspend () -> Unit {
    override suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            val dao = (AppDatabaseHolder.getDatabase() as AppDatabase).getDao()
            dao.deleteById(songId)
        }
        // Runs only after withContext returns, so completion is signalled once the delete call has
        // finished.
        deleteTask.postValue(null)
    }
}
