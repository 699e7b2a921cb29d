/*
 * Shows ringtones as a one-column list. Constructing the adapter attaches it, a linear layout
 * manager and the divider decoration to the given RecyclerView. Each row shows a ringtone name and
 * passes taps to the handler.
 */
package app.list

import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalrovan.kpopapp.model.Ringtone
import ui.tabs.RingtoneSelectHandler
import viewholder.RingtoneClickListener
import viewholder.RingtoneViewHolder

class RingtoneAdapter(
    hostActivity: FragmentActivity,
    recyclerView: RecyclerView,
    onItemClick: RingtoneSelectHandler
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public and unobserved, so code that edits this list must call a notify method itself.
     */
    val items = ArrayList<Ringtone>()
    private val onItemClick = onItemClick

    init {
        recyclerView.layoutManager = LinearLayoutManager(hostActivity)
        recyclerView.setHasFixedSize(true)
        recyclerView.addItemDecoration(DividerDecoration())
        recyclerView.adapter = this
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RingtoneViewHolder) {
            val ringtone = items[position]
            (holder.binding.title as TextView).text = ringtone.name
            // Set again on every bind because holders are recycled; it pairs the holder with the
            // ringtone now at this position.
            holder.itemView.setOnClickListener(RingtoneClickListener(holder, ringtone))
        }
    }

    /**
     * The cast relies on RecyclerView passing itself as the parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        RingtoneViewHolder(parent as RecyclerView, onItemClick)
}
