package app.task

import app.core.AppDatabaseHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class FavoriteExistStartCoroutine(private val task: FavoriteExistTask,
                                  private val url: String,
                                  continuation: Continuation<*>?) : suspend () -> Unit {
    /**
     * Looks the url up off the main thread and posts true when a row holds it.
     */
    override suspend operator fun invoke() {
        val exists = withContext(Dispatchers.IO) {
            AppDatabaseHolder.getDatabase().getDao().findById(url) != null
        }
        task.postValue(exists)
    }
}
