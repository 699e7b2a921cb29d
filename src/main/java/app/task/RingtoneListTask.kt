package app.task

import app.core.LiveDataTask
import com.dalrovan.kpopapp.model.Ringtone
import kotlinx.coroutines.CoroutineScope

/**
 * Posts the ringtones of one ringtone tab.
 */
class RingtoneListTask(
  scope: CoroutineScope,
) : LiveDataTask<List<Ringtone>>(scope)
