package titles

import app.ringtone.RingtoneTabs

object TabTitles {

    /**
     * The ringtone tab title, the same one RingtoneTabs gives.
     */
    fun ringtone(): String = RingtoneTabs.title()
}
