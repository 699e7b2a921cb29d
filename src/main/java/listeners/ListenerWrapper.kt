/*
 * Holds one object and implements four unrelated callbacks. Each callback casts target to its own
 * type, so an instance works only as the callback matching what it was built with, and any other
 * call throws ClassCastException.
 */
package listeners

import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.constraintlayout.widget.ConstraintLayout
import c4.w0_2
import com.dalrovan.kpopapp.activity.BigImageActivity
import listeners.b0_2
import fragment.ContentAction
import fragment.ContentFragment
import androidx.core.view.WindowInsetsCompat

/**
 * Shared callback holder: each callback treats [target] as the object it was created for.
 */
class ListenerWrapper(@JvmField val target: Any?) :
        n.a_2,
        s5.m_2.a_2,
        androidx.core.view.OnApplyWindowInsetsListener,
        ActivityResultCallback<Any?> {

    /**
     * The result is cast to a nullable Boolean and wrapped with the fragment in a ContentAction,
     * which is handed back to the fragment's U.
     */
    override fun onActivityResult(result: Any?) {
        val target = target as ContentFragment
        val result = result as Boolean?
        target.U(ContentAction(target, result))
    }

    override fun apply(input: Any?): Any? {
        val target = target as b0_2
        target.a()
        val database = target.c.E()
        target.d.c(database)
        // Which of y or f runs depends on V of the object from c.E, after that object was passed
        // to d.c.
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

    /**
     * Pushes the back button below the top system bar and the bottom box above the bottom bar; the
     * insets are returned as received.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val target = target as BigImageActivity
        val inset = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val topBar = target.binding.ivBack
        val topParams = topBar.layoutParams as ConstraintLayout.LayoutParams
        topParams.topMargin = inset.top
        topBar.layoutParams = topParams
        val bottomBar = target.binding.boxBottom
        val bottomParams = bottomBar.layoutParams as ConstraintLayout.LayoutParams
        bottomParams.bottomMargin = inset.bottom
        bottomBar.layoutParams = bottomParams
        return insets
    }
}
