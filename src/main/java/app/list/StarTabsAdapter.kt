/*
 * Feeds a ViewPager2 with one fragment per tab, choosing the fragment class from the tab and
 * passing the tab along in its arguments.
 */
package app.list

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalrovan.kpopapp.model.StarTab
import ui.tabs.RingtoneTabFragment
import ui.tabs.WallpaperTabFragment

class StarTabsAdapter(hostActivity: FragmentActivity, tabs: List<StarTab>) : FragmentStateAdapter(hostActivity) {

    private val tabs = tabs

    /**
     * The page count follows the tab list given at construction, which this adapter never changes.
     */
    override fun getItemCount(): Int = tabs.size

    /**
     * Type 1 tabs list ringtones, the others wallpapers; the fragment reads its tab from "tab".
     */
    override fun createFragment(position: Int): Fragment {
        val tab = tabs[position]
        val fragment = if (tab.type == 1) RingtoneTabFragment() else WallpaperTabFragment()
        // Passed as Serializable, so StarTab must remain serializable for the fragment to read it
        // back.
        fragment.arguments = Bundle().apply { putSerializable("tab", tab) }
        return fragment
    }
}
