/*
 * Task object, typed Any? and bound to a coroutine scope, that image-download steps report into.
 */
package app.task

import app.core.LiveDataTask
import kotlinx.coroutines.CoroutineScope

class DownloadImageTask(scope: CoroutineScope) : LiveDataTask<Any?>(scope)
