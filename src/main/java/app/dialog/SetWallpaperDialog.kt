/*
 * Offers three wallpaper choices in a dialog and reports the chosen one to its host. The host
 * becomes the listener in onAttach only if its context implements WallpaperDialogListener.
 * onCreateView binds the three option views, and onViewCreated gives each one a click handler that
 * calls the listener and then dismisses the dialog. onCreateDialog changes the window layout
 * before the view exists.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import binding.WallpaperDialogBinding
import androidx.viewbinding.ViewBindings
import com.dalrovan.kpopapp.R

class SetWallpaperDialog : DialogFragment() {
    /**
     * Set in onCreateView, so reading it before that throws because it is lateinit.
     */
    lateinit var binding: WallpaperDialogBinding
    /**
     * Null when the context does not implement the listener, and then a tap only closes the
     * dialog.
     */
    @JvmField var listener: WallpaperDialogListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // If there is no window, the dialog keeps its default layout. Otherwise width, height and
        // gravity are changed on the attributes object, which is then assigned back so the window
        // applies it.
        dialog.window?.let { window ->
            val params = window.attributes
            params.width = -1
            params.height = -2
            params.gravity = 17
            window.attributes = params
        }
        return dialog
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? WallpaperDialogListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(NO_STYLE, R.style.MyDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.dialog_set_as_wallpaper, container, false)
        // All three option views must exist, and a missing one throws with its resource name
        // before the binding is built.
        val tvSetBoth = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_set_both)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_set_both)}")
        val tvSetHome = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_set_home)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_set_home)}")
        val tvSetLock = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_set_lock)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_set_lock)}")
        // Casting the root to ConstraintLayout throws if the layout root is of another type.
        binding = WallpaperDialogBinding(rootView as ConstraintLayout, tvSetBoth, tvSetHome, tvSetLock)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // each option notifies the host and closes the dialog
        (binding.tvSetBoth as TextView).setOnClickListener {
            listener?.onSetBoth()
            dismiss()
        }
        (binding.tvSetHome as TextView).setOnClickListener {
            listener?.onSetHome()
            dismiss()
        }
        (binding.tvSetLock as TextView).setOnClickListener {
            listener?.onSetLock()
            dismiss()
        }
    }

    /**
     * The host context implements this to receive the choice, and each tap calls exactly one of
     * these methods.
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
