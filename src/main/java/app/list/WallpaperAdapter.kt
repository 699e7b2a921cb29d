/*
 * Shows wallpapers in a two-column grid. The constructor wires a layout manager,
 * GridSpacingDecoration and itself into the RecyclerView. Data enters only through replaceItems,
 * and each bind shows a title, loads the image with Glide and routes taps to the callback.
 */
package app.list

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import data.Wallpaper
import viewholder.WallpaperClickListener
import viewholder.WallpaperViewHolder

class WallpaperAdapter(
    hostActivity: ComponentActivity,
    recyclerView: RecyclerView,
    onItemClick: (Wallpaper) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Private, so replaceItems is the only path that changes what the grid shows.
     */
    private val items = ArrayList<Wallpaper>()
    private val onItemClick = onItemClick

    init {
        recyclerView.layoutManager = GridLayoutManager(hostActivity, 2)
        recyclerView.setHasFixedSize(true)
        recyclerView.addItemDecoration(GridSpacingDecoration())
        recyclerView.adapter = this
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is WallpaperViewHolder) {
            val wallpaper = items[position]
            holder.binding.title.text = wallpaper.title
            Glide.with(holder.binding.image)
                .load(wallpaper.url)
                .into(holder.binding.image)
            holder.itemView.setOnClickListener(WallpaperClickListener(holder, wallpaper))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        WallpaperViewHolder(parent as RecyclerView, onItemClick)

    /**
     * Swaps in a full copy of the given list. An empty list leaves zero items, which
     * FavoritesListConsumer pairs with its empty-state view.
     */
    fun replaceItems(data: List<Wallpaper>) {
        items.clear()
        items.addAll(data)
        // Notifying the whole set rebinds every visible cell, as no per-item diff is made.
        notifyDataSetChanged()
    }
}
