package app.support

import android.widget.Toast
import app.core.ApplicationHolder
import com.dalrovan.kpopapp.R

/**
 * A load failed: tells the user with a short toast.
 */
object LoadEvents {
    @JvmStatic
    fun signal() {
        Toast.makeText(ApplicationHolder.getApplication(), R.string.star_load_failed, Toast.LENGTH_SHORT).show()
    }
}
