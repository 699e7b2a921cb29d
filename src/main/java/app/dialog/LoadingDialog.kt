/*
 * Shows one loading dialog per fragment manager and dismisses it again, finding it each time by
 * its tag. LoadingDialogs is the entry point, and both of its calls look the dialog up by that
 * tag, so callers never keep the instance themselves.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBindings
import com.dalrovan.kpopapp.R

class LoadingDialog : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(NO_STYLE, R.style.LoadingDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.dialog_loading, container, false)
        // Inflating the layout does not prove the progress bar is in it, so the layout is checked
        // and a missing view fails at once with its resource name.
        if (ViewBindings.findChildViewById<ProgressBar>(rootView, R.id.pb) == null) {
            val resName = rootView.resources.getResourceName(R.id.pb)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        // The cast throws if the layout root is not a ConstraintLayout.
        return rootView as ConstraintLayout
    }

    object LoadingDialogs {
        @JvmStatic fun show(fragmentManager: FragmentManager) {
            val prev = fragmentManager.findFragmentByTag("LoadingDialog") as? LoadingDialog
            // already showing
            if (prev != null && prev.isAdded) return
            // A dialog that is found but not added is reused rather than creating a second one
            // under the same tag.
            val dialog = prev ?: LoadingDialog().apply { arguments = Bundle() }
            // showNow commits at once, so a show or dismiss call right after this one already
            // finds the fragment by its tag.
            dialog.showNow(fragmentManager, "LoadingDialog")
        }

        @JvmStatic fun dismiss(fragmentManager: FragmentManager) {
            val dialog = fragmentManager.findFragmentByTag("LoadingDialog") as? LoadingDialog
            if (dialog != null && dialog.isAdded) {
                // Allowing state loss lets the dialog close even after the host has saved its
                // state, where a plain dismiss would throw.
                dialog.dismissAllowingStateLoss()
            }
        }
    }

    companion object {
        const val NO_STYLE = 0
    }
}
