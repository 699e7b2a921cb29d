package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.n_2
import binding.WallpaperDialogBinding
import com.bumptech.glide.manager.b_2
import com.dalrovan.kpopapp.R

class SetWallpaperDialog : n_2() {
    lateinit var binding: WallpaperDialogBinding
    /**
     * Stays null when the host context does not implement WallpaperDialogListener.
     */
    private var listener: WallpaperDialogListener? = null

    override fun T(savedInstanceState: Bundle?): Dialog {
        val dialog = super.T(savedInstanceState)
        dialog.window?.let { window ->
            val params = window.attributes
            params.width = -1
            params.height = -2
            params.gravity = 17
            // The edited params are assigned back so the window receives them.
            window.attributes = params
        }
        return dialog
    }

    override fun x(context: Context) {
        super.x(context)
        // A context without the listener leaves listener null; the buttons then only close the
        // dialog.
        listener = context as? WallpaperDialogListener
    }

    override fun y(savedInstanceState: Bundle?) {
        super.y(savedInstanceState)
        V(R.style.MyDialogStyle)
    }

    override fun z(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.dialog_set_as_wallpaper, container, false)
        // Each missing view aborts inflation with its resource name, before binding is assigned.
        val tvSetBoth = b_2.b(rootView, R.id.tv_set_both) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_set_both)}")
        val tvSetHome = b_2.b(rootView, R.id.tv_set_home) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_set_home)}")
        val tvSetLock = b_2.b(rootView, R.id.tv_set_lock) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_set_lock)}")
        // binding is lateinit: reading it before this assignment throws.
        binding = WallpaperDialogBinding(rootView as ConstraintLayout, tvSetBoth, tvSetHome, tvSetLock)
        return rootView
    }

    /**
     * Depends on binding already set during inflation; running first would throw.
     */
    override fun J(view: View) {
        // each option notifies the host and closes the dialog
        (binding.tvSetBoth as TextView).setOnClickListener {
            // The host is notified before the dialog closes.
            listener?.onSetBoth()
            S(false, false)
        }
        (binding.tvSetHome as TextView).setOnClickListener {
            listener?.onSetHome()
            S(false, false)
        }
        (binding.tvSetLock as TextView).setOnClickListener {
            listener?.onSetLock()
            S(false, false)
        }
    }

    /**
     * The host context implements this to learn which wallpaper target was picked.
     */
    interface WallpaperDialogListener {
        fun onSetBoth()
        fun onSetHome()
        fun onSetLock()
    }

    companion object {
        const val NO_STYLE = 0
    }
}
