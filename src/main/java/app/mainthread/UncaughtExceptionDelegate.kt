/*
 * On API 26 and 27 only, passes an exception to the thread's uncaught-exception pre-handler,
 * reached through the static Thread.getUncaughtExceptionPreHandler by reflection; on other
 * versions s does nothing.
 */
package app.mainthread

import android.os.Build
import bc.q_2
import mb.f_2
import java.lang.reflect.Method
import java.lang.reflect.Modifier

class UncaughtExceptionDelegate : mb.a_2(q_2.a_2.x), q_2 {

    @Volatile
    private var _preHandler: Any? = this

    override fun s(context: f_2, exception: Throwable) {
        if (Build.VERSION.SDK_INT in 26..27) {
            (
                    if (_preHandler != this) {
                        _preHandler as Method?
                    } else {
                        kotlin.runCatching {
                            Thread::class.java.getDeclaredMethod("getUncaughtExceptionPreHandler").run {
                                if (Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers)) {
                                    this
                                } else {
                                    null
                                }
                            }
                        }.getOrNull().also {
                            _preHandler = it
                        }
                    }
                    )?.invoke(null)?.let {
                        // Any other result, including null, skips the call.
                        if (it is Thread.UncaughtExceptionHandler) {
                            return@let it
                        }
                        null
                    }?.uncaughtException(Thread.currentThread(), exception)
        }
    }
}
