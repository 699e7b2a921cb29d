/*
 * Describes one group as a Star obtained through SyncLazy from the provider below, whose create()
 * holds all the data: display strings, image URL and an eleven-entry tab list that mixes wallpaper
 * pages, a ringtone tab and quote pages.
 */
package app.star

import app.collections.Lists
import app.function.Producer
import app.lazy.SyncLazy
import app.ringtone.RingtoneTabs
import app.runtime.LambdaBase
import com.dalrovan.kpopapp.model.Star
import com.dalrovan.kpopapp.model.StarTab

object BlackpinkStar {
    /**
     * The SyncLazy delegate is given the provider object; create() is what builds the Star.
     */
    val star: Star by SyncLazy(BlackpinkStarProvider)
    object BlackpinkStarProvider: LambdaBase<Star>(0), Producer<Star> {
        // Tabs: team wallpaper at 0, ringtone at 1 from blackpink.json, four member wallpapers at
        // 2 to 5, the same four titles again for quote pages at 6 to 9, and a team quote page at
        // 10. Titles repeat, so a title alone does not pick out a tab; the page name does. The
        // team wallpaper page here is team_wallpaper.php, not the team.php most other star objects
        // use.
        override fun create(): Star = Star(
                "BLACKPINK",
                "https://i.pinimg.com/736x/94/57/ab/9457ab79e6ce2c730c3d29966431c2b9.jpg",
                "blackpink",
                Lists.ofAll(
                        StarTab(
                                "team",
                                "team_wallpaper.php"
                        ),
                        StarTab(
                                RingtoneTabs.title(),
                                "blackpink.json",
                                1,
                                "ringtone_blackpink"
                        ),
                        StarTab(
                                "jennie",
                                "jennie_wallpaper.php"
                        ),
                        StarTab(
                                "jisoo",
                                "jisoo_wallpaper.php"
                        ),
                        StarTab(
                                "lisa",
                                "lisa_wallpaper.php"
                        ),
                        StarTab(
                                "rose",
                                "rose_wallpaper.php"
                        ),
                        StarTab(
                                "jennie",
                                "jennie_quote.php"
                        ),
                        StarTab(
                                "jisoo",
                                "jisoo_quote.php"
                        ),
                        StarTab(
                                "lisa",
                                "lisa_quote.php"
                        ),
                        StarTab(
                                "rose",
                                "rose_quote.php"
                        ),
                        StarTab(
                                "team",
                                "team_quote.php"
                        )
                )
        )
    }
}
