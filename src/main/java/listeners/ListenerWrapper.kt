package listeners

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import c4.w0_2
import com.dalrovan.kpopapp.activity.BigImageActivity
import listeners.b0_2
import fragment.ContentAction
import fragment.ContentFragment
import m0.m1_2

/**
 * Shared callback holder: each callback treats [target] as the object it was created for.
 */
class ListenerWrapper(@JvmField val target: Any?) :
        n.a_2,
        s5.m_2.a_2,
        m0.u_2,
        androidx.activity.result.b_2 {

    override fun a(result: Any?) {
        // Each override casts target to its own type, so only the callback matching the
        // constructor argument works; the others throw ClassCastException.
        val target = target as ContentFragment
        val result = result as Boolean?
        target.U(ContentAction(target, result))
    }

    override fun apply(input: Any?): Any? {
        val target = target as b0_2
        target.a()
        val database = target.c.E()
        target.d.c(database)
        if (database.V()) {
            database.y()
        } else {
            database.f()
        }
        return null
    }

    override fun b(listener: Any?) {
        val target = target as w0_2
        val listener = listener as com.google.android.exoplayer2.v_2.c_2
        listener.j0(target.e, target.l)
    }

    override fun c(v: View, insets: m1_2): m1_2 {
        val target = target as BigImageActivity
        // 7 = system bars
        val inset = insets.a.f(7)
        val topBar = target.binding.topBar
        val topParams = topBar.layoutParams as ConstraintLayout.a_2
        // The top inset becomes the top bar's margin and the bottom inset the bottom bar's,
        // keeping both bars clear of the system bars.
        topParams.topMargin = inset.b
        // Assigning layoutParams again makes the view lay out with the new margin.
        topBar.layoutParams = topParams
        val bottomBar = target.binding.bottomBar
        val bottomParams = bottomBar.layoutParams as ConstraintLayout.a_2
        bottomParams.bottomMargin = inset.d
        bottomBar.layoutParams = bottomParams
        return insets
    }
}
