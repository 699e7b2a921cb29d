/*
 * Builds one star row from item_star: the public constructor inflates the layout, and binding then
 * resolves the name box, image and title in that order, failing at construction if any is absent.
 * onClickItem is kept for whoever binds the row; nothing here calls it.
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
import com.dalrovan.kpopapp.model.Star
import databinding.StarItemBinding

class StarViewHolder private constructor(
    root: View,
    val onClickItem: (Star) -> Unit
) : RecyclerView.ViewHolder(root) {
    val binding: StarItemBinding = bindViews(root)

    companion object {
        private fun inflateView(
            parent: RecyclerView
        ): View {
            val layoutInflater = LayoutInflater.from(parent.context)
            // Not attached to parent, since RecyclerView adds the row itself.
            return layoutInflater.inflate(R.layout.item_star, parent, false)
        }

        // Looks up the required child views and fails with the name of the first missing one.
        private fun bindViews(root: View): StarItemBinding {
            // Advanced before each lookup: with box_name present but iv missing, the message names
            // iv even if tv is also missing.
            var missingId = R.id.box_name
            // The name box is looked up as a plain View, so any view type fits.
            val boxName = ViewBindings.findChildViewById<View>(root, R.id.box_name)
            if (boxName != null) {
                missingId = R.id.iv
                val image = ViewBindings.findChildViewById<ImageView>(root, R.id.iv)
                if (image != null) {
                    missingId = R.id.tv
                    val title = ViewBindings.findChildViewById<TextView>(root, R.id.tv)
                    if (title != null) {
                        return StarItemBinding(root as ConstraintLayout, boxName, image, title)
                    }
                }
            }
            val resourceName = root.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

    }

    constructor(parent: RecyclerView, onClickItem: (Star) -> Unit) : this(inflateView(parent), onClickItem)

}
