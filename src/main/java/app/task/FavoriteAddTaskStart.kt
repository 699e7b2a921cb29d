/*
 * Adds a wallpaper to the favorites table on the IO dispatcher unless a row with the given id
 * already exists, then posts null to its task.
 */
package app.task

import app.core.AppDatabaseHolder
import com.dalrovan.kpopapp.util.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import data.Wallpaper
import kotlin.coroutines.Continuation

class FavoriteAddTaskStart(private val addTask : FavoriteAddTask,
                                  private val songId : String,
                                  private val favorite : Wallpaper,
                                  continuation: Continuation<*>?) : suspend () -> Unit {

    override suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            val dao = (AppDatabaseHolder.getDatabase() as AppDatabase).getDao()
            val collection = dao.findById(songId)
            // An existing row is left untouched, so repeating an add keeps the first createdAt.
            // The task is posted either way, after the lookup and insert finish.
            if(collection == null) {
                favorite.createdAt = System.currentTimeMillis()
                dao.insert(favorite)
            }
        }
        addTask.postValue(null)
    }
}
