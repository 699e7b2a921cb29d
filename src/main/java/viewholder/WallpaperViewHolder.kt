/*
 * Builds one wallpaper row from item_wallpaper: the public constructor inflates it, and binding
 * resolves the image and title at construction. A layout missing either view fails before the
 * holder is used. onClickItem is stored for the binder to invoke.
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
import data.Wallpaper
import databinding.WallpaperItemBinding

class WallpaperViewHolder private constructor(
    root: View,
    val onClickItem: (Wallpaper) -> Unit) : RecyclerView.ViewHolder(root) {
    val binding: WallpaperItemBinding = bindViews(root)

    companion object {
        private fun inflateView(
            parent: RecyclerView
        ): View {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot false leaves adding the row to RecyclerView, while the parent supplies
            // layout params.
            return layoutInflater.inflate(R.layout.item_wallpaper, parent, false)
        }

        // Looks up the required child views and fails with the name of the first missing one.
        private fun bindViews(root: View): WallpaperItemBinding {
            // Holds the id of the lookup in progress; when iv is absent the error names iv without
            // checking tv.
            var missingId = R.id.iv
            val image = ViewBindings.findChildViewById<ImageView>(root, R.id.iv)
            if (image != null) {
                missingId = R.id.tv
                val title = ViewBindings.findChildViewById<TextView>(root, R.id.tv)
                if (title != null) {
                    // Requires the layout root to be a ConstraintLayout.
                    return WallpaperItemBinding(root as ConstraintLayout, image, title)
                }
            }
            val resourceName = root.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

    }

    constructor(parent: RecyclerView, onClickItem: (Wallpaper) -> Unit) : this(inflateView(parent), onClickItem)

}
