/*
 * Task carrying the gallery Uri that ShareImageStartJob posts.
 */
package app.task

import android.net.Uri
import app.core.LiveDataTask
import kotlinx.coroutines.CoroutineScope

class ShareImageTask(
  scope: CoroutineScope,
) : LiveDataTask<Uri>(scope)
