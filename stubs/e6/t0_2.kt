// Stand-in for the ads SDK internal e6.t0_2 that the unreached DispatchUtils.updateAdDebugLogging builds.
package e6

import android.content.Context

class t0_2(context: Context) {
    fun b(): d7.qz1 = throw UnsupportedOperationException()
}
