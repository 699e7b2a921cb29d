/*
 * Shows stars in a two-column grid. The constructor wires a grid layout manager,
 * StarGridSpacingDecoration and this adapter into the given RecyclerView. Each cell binds a star's
 * name and cover image, and hands taps to the callback passed in.
 */
package app.list

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dalrovan.kpopapp.model.Star
import viewholder.StarClickListener
import viewholder.StarViewHolder

class StarAdapter(
    hostActivity: FragmentActivity,
    recyclerView: RecyclerView,
    onItemClick: (Star) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public with no change notification, so whoever fills or edits it must notify the adapter
     * afterwards.
     */
    val items = ArrayList<Star>()
    private val onItemClick = onItemClick

    init {
        recyclerView.layoutManager = GridLayoutManager(hostActivity, 2)
        recyclerView.setHasFixedSize(true)
        recyclerView.addItemDecoration(StarGridSpacingDecoration())
        recyclerView.adapter = this
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is StarViewHolder) {
            val star = items[position]
            holder.binding.name.text = star.name
            // Glide ties the request to the cover view, so a later bind on a recycled holder
            // replaces the earlier load.
            Glide.with(holder.binding.cover)
                .load(star.coverUrl)
                .into(holder.binding.cover)
            // Renewed on each bind so that a recycled holder reports the star now at its position,
            // not an earlier one.
            holder.itemView.setOnClickListener(StarClickListener(holder, star))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        StarViewHolder(parent as RecyclerView, onItemClick)
}
