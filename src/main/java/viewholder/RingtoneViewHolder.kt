/*
 * Builds one ringtone row: the public constructor inflates item_ringtone in the RecyclerView's
 * context, then binding resolves the album image and title before the holder is usable.
 * onClickItem is only stored here, for whoever binds the row.
 */
package viewholder

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.dalrovan.kpopapp.R
import com.dalrovan.kpopapp.model.Ringtone
import databinding.RingtoneItemBinding

class RingtoneViewHolder private constructor(
    root: View,
    val onClickItem: (Ringtone) -> Unit) : RecyclerView.ViewHolder(root) {
    val binding: RingtoneItemBinding = bindViews(root)

    companion object {
        private fun inflateView(
            parent: RecyclerView
        ): View {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView attaches the row itself; passing parent
            // still gives the row fitting layout params.
            return layoutInflater.inflate(R.layout.item_ringtone, parent, false)
        }

        // Looks up the required child views and fails with the name of the first missing one.
        private fun bindViews(root: View): RingtoneItemBinding {
            // missingId always names the view about to be looked up, so the error reports the
            // first gap.
            var missingId = R.id.iv_album
            val album = ViewBindings.findChildViewById<ImageView>(root, R.id.iv_album)
            if (album != null) {
                missingId = R.id.tv
                val title = ViewBindings.findChildViewById<TextView>(root, R.id.tv)
                if (title != null) {
                    // The row's root must be a ConstraintLayout or this cast fails.
                    return RingtoneItemBinding(root as ConstraintLayout, album, title)
                }
            }
            val resourceName = root.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

    }

    constructor(parent: RecyclerView, onClickItem: (Ringtone) -> Unit) : this(inflateView(parent), onClickItem)

}
