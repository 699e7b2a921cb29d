/*
 * Task object, typed Any? and bound to a coroutine scope, that favorite-deleting steps post
 * completion to.
 */
package app.task

import app.core.LiveDataTask
import kotlinx.coroutines.CoroutineScope

class FavoriteDeleteTask(scope: CoroutineScope) : LiveDataTask<Any?>(scope)
