// Stand-ins for androidx's ViewCompat internals (view.ViewHelper, view.ViewState) that MediaUtils's unreached updateScrollOffset reads.
package view

import android.view.View
import java.util.WeakHashMap

object ViewHelper {
    @JvmField
    val states = WeakHashMap<View, ViewState>()

    object Impl {
        @JvmStatic
        fun getOffset(view: View): Float = throw UnsupportedOperationException()
    }
}

class ViewState
