package app.ringtone

import app.core.ApplicationHolder
import com.dalrovan.kpopapp.R

object RingtoneTabs {

    /**
     * Title of a star's ringtone tab.
     */
    fun title(): String = ApplicationHolder.getApplication().getString(R.string.data_ringtone_tab_title)
}
