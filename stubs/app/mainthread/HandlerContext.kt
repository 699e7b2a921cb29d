// Stand-in for the obfuscated coroutines HandlerContext that the unreached MainThreadHandler builds.
package app.mainthread

import android.os.Handler

class HandlerContext(handler: Handler) : HandlerDispatcher()
