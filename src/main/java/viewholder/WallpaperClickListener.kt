package viewholder

import android.view.View
import data.Wallpaper

/**
 * Hands a tap on the row to the holder's onClickItem with the wallpaper bound to it.
 */
class WallpaperClickListener(private val holder: WallpaperViewHolder, private val wallpaper: Wallpaper) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.onClickItem(wallpaper)
    }
}
