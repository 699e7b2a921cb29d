/*
 * Describes one group as a Star obtained through SyncLazy from the provider below. Its create()
 * builds the largest tab list among these objects, with a team page, a ringtone tab, then a
 * wallpaper page and a quote page for each member, and a closing team quote page.
 */
package app.star

import app.collections.Lists
import app.function.Producer
import app.lazy.SyncLazy
import app.ringtone.RingtoneTabs
import app.runtime.LambdaBase
import com.dalrovan.kpopapp.model.Star
import com.dalrovan.kpopapp.model.StarTab

object BtsStar {
    /**
     * The SyncLazy delegate receives the provider object, not a Star, so every tab change belongs
     * in create().
     */
    val star: Star by SyncLazy(BtsStarProvider)
    /**
     * Extends LambdaBase<Star>(0) and implements Producer<Star>, the same pairing each star
     * provider in this package uses; only create() differs between them.
     */
    object BtsStarProvider: LambdaBase<Star>(0), Producer<Star> {
        // Seventeen tabs: team wallpaper at 0, ringtone at 1 from bts.json, seven member
        // wallpapers at 2 to 8, seven member quote pages at 9 to 15 and the team quote page at 16.
        // The quote tabs list members in a different order from the wallpaper tabs, so index 2 and
        // index 9 name different members; match tabs by page name, not by offset. The third Star
        // string is btsquotes, whereas in every other star object it is the display string
        // lowercased with spaces dropped.
        override fun create(): Star = Star(
                "BTS",
                "https://i.pinimg.com/736x/8d/2e/c6/8d2ec612fa831b4bc2f879e625c07779.jpg",
                "btsquotes",
                Lists.ofAll(
                        StarTab(
                                "team",
                                "team_wallpaper.php"
                        ),
                        StarTab(
                                RingtoneTabs.title(),
                                "bts.json",
                                1,
                                "ringtone_bts"
                        ),
                        StarTab(
                                "jimin",
                                "jimin_wallpaper.php"
                        ),
                        StarTab(
                                "rm",
                                "rm_wallpaper.php"
                        ),
                        StarTab(
                                "v",
                                "v_wallpaper.php"
                        ),
                        StarTab(
                                "jhope",
                                "jhope_wallpaper.php"
                        ),
                        StarTab(
                                "jungkook",
                                "jungkook_wallpaper.php"
                        ),
                        StarTab(
                                "jin",
                                "jin_wallpaper.php"
                        ),
                        StarTab(
                                "suga",
                                "suga_wallpaper.php"
                        ),
                        StarTab(
                                "v",
                                "v_quote.php"
                        ),
                        StarTab(
                                "jhope",
                                "jhope_quote.php"
                        ),
                        StarTab(
                                "jungkook",
                                "jungkook_quote.php"
                        ),
                        StarTab(
                                "jin",
                                "jin_quote.php"
                        ),
                        StarTab(
                                "suga",
                                "suga_quote.php"
                        ),
                        StarTab(
                                "jimin",
                                "jimin_quote.php"
                        ),
                        StarTab(
                                "rm",
                                "rm_quote.php"
                        ),
                        StarTab(
                                "team",
                                "team_quote.php"
                        )
                )
        )
    }
}
