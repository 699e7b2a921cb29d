package strategy

import com.dalrovan.kpopapp.model.StarTab
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Titles tab i with the name of tabList[i], the tab list the pager's adapter also shows.
 */
class TabConfigStrategy(private val tabList: List<StarTab>) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = tabList[position].name
    }
}
