package app.task

import com.dalrovan.kpopapp.MyApp
import com.dalrovan.kpopapp.model.Ringtone
import com.dalrovan.kpopapp.model.StarTab
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

internal class RingtoneListStartCoroutine(
  private val task: RingtoneListTask,
  private val tab: StarTab,
  continuation: Continuation<*>?,
) : suspend () -> Unit {
  override suspend fun invoke() {
    val list = withContext(Dispatchers.IO) {
      val app = MyApp.context
      // Reads a JSON array of Ringtone objects from assets; a missing file throws, and empty or
      // "null" text gives an empty list.
      app.assets.open("ringtone-main/${tab.fileName}")
        .bufferedReader().use { it.readText() }
        .trim()
        .let { Gson().fromJson<ArrayList<Ringtone>>(it, object : TypeToken<ArrayList<Ringtone>>() {}.type) }
        ?: arrayListOf()
    }
    task.postValue(list)
  }
}
