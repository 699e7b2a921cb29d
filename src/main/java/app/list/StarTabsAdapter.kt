package app.list

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalrovan.kpopapp.model.StarTab

class StarTabsAdapter(hostActivity: FragmentActivity, tabs: List<StarTab>) : FragmentStateAdapter(hostActivity) {

    private val tabs = tabs

    /**
     * The page count follows the tabs list given at construction.
     */
    override fun getItemCount(): Int = tabs.size
}
