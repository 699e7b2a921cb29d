package app.task

import app.core.AppDatabaseHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class FavoriteListStartCoroutine(private val task: FavoriteListTask,
                                 continuation: Continuation<*>?) : suspend () -> Unit {
    /**
     * Reads the favourites off the main thread; an empty list is still a success.
     */
    override suspend operator fun invoke() {
        val list = withContext(Dispatchers.IO) {
            AppDatabaseHolder.getDatabase().getDao().getAll()
        }
        task.postValue(list)
    }
}
