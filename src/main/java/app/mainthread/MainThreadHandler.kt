/*
 * Creates, once, a dispatcher bound to a Handler on the main looper, made asynchronous where the
 * platform allows so its messages are not held back by sync barriers. If building it throws,
 * dispatcher stays null.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainThreadHandler {

    @Volatile
    private var choreographer: Choreographer? = null

    @JvmField val dispatcher: HandlerDispatcher?

    init {
        dispatcher = runCatching {
            HandlerContext(createHandler(Looper.getMainLooper()))
        }.getOrNull()
    }

    fun createHandler(looper: Looper): Handler {
        // API 28 and later have Handler.createAsync, reached here by reflection; a null result is
        // turned into an exception.
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).run {
                val result = invoke(null, looper)
                if(result == null) {
                    throw NullPointerException("null cannot be cast to non-null type android.os.Handler")
                }else{
                    result as Handler
                }
            }
        }
        // Older versions try the hidden constructor whose boolean marks the handler asynchronous;
        // if it is absent, a plain synchronous Handler is used.
        return try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.java
            ).newInstance(looper, null, true)
        } catch (e: NoSuchMethodException) {
            Handler(looper)
        }
    }

}
