package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.j0_2
import androidx.fragment.app.n_2
import com.bumptech.glide.manager.b_2
import com.dalrovan.kpopapp.R

class LoadingDialog : n_2() {
    override fun y(savedInstanceState: Bundle?) {
        super.y(savedInstanceState)
        V(R.style.LoadingDialogTheme)
    }

    override fun z(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.dialog_loading, container, false)
        // Fails inflation when the layout lacks the progress bar, naming the missing resource.
        if (b_2.b(rootView, R.id.pb) as ProgressBar? == null) {
            val resName = rootView.resources.getResourceName(R.id.pb)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        // Throws if the layout root is not a ConstraintLayout.
        return rootView as ConstraintLayout
    }

    object LoadingDialogs {
        fun show(fragmentManager: j0_2) {
            // Same tag as the dismiss lookup, so show and dismiss refer to one instance.
            val prev = fragmentManager.D("LoadingDialog") as? LoadingDialog
            // already showing
            if (prev != null && prev.p()) return
            // A found instance is reused rather than adding a second dialog under the same tag.
            val dialog = prev ?: LoadingDialog().apply { R(Bundle()) }
            dialog.W(fragmentManager, "LoadingDialog")
        }

        fun dismiss(fragmentManager: j0_2) {
            // A null lookup or failed cast leaves nothing to dismiss.
            val dialog = fragmentManager.D("LoadingDialog") as? LoadingDialog
            if (dialog != null && dialog.p()) {
                dialog.S(true, false)
            }
        }
    }

    companion object {
        const val NO_STYLE = 0
    }
}
