/*
 * Task carrying the Star list that StarListStartJob builds.
 */
package app.task

import app.core.LiveDataTask
import com.dalrovan.kpopapp.model.Star
import kotlinx.coroutines.CoroutineScope

class StarListTask(
  scope: CoroutineScope,
) : LiveDataTask<List<Star>>(scope)
