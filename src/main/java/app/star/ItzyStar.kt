/*
 * Describes one group as a Star obtained through SyncLazy from the provider below, whose create()
 * supplies display strings, an image URL and a tab list with a team page, a ringtone tab and
 * member wallpapers.
 */
package app.star

import app.collections.Lists
import app.function.Producer
import app.lazy.SyncLazy
import app.ringtone.RingtoneTabs
import app.runtime.LambdaBase
import com.dalrovan.kpopapp.model.Star
import com.dalrovan.kpopapp.model.StarTab

object ItzyStar {
    /**
     * SyncLazy receives the provider object; create() builds the Star.
     */
    val star: Star by SyncLazy(ItzyStarProvider)
    object ItzyStarProvider: LambdaBase<Star>(0), Producer<Star> {
        // Seven tabs: team.php at 0, the ringtone tab at 1 from itzy.json with its title from
        // RingtoneTabs.title(), and five member pages named <member>_wallpaper.php at 2 to 6.
        override fun create(): Star = Star(
                "ITZY",
                "https://i.pinimg.com/736x/15/88/1d/15881d20c2a62c3708ad27dd3398c738.jpg",
                "itzy",
                Lists.ofAll(
                        StarTab(
                                "team",
                                "team.php"
                        ),
                        StarTab(
                                RingtoneTabs.title(),
                                "itzy.json",
                                1,
                                "ringtone_itzy"
                        ),
                        StarTab(
                                "chaeryeong",
                                "chaeryeong_wallpaper.php"
                        ),
                        StarTab(
                                "ryujin",
                                "ryujin_wallpaper.php"
                        ),
                        StarTab(
                                "yeji",
                                "yeji_wallpaper.php"
                        ),
                        StarTab(
                                "lia",
                                "lia_wallpaper.php"
                        ),
                        StarTab(
                                "yuna",
                                "yuna_wallpaper.php"
                        )
                )
        )
    }
}
