/*
 * Describes one group as a Star obtained through SyncLazy from the provider below, whose create()
 * lists a team page and six member wallpaper tabs, with no ringtone tab.
 */
package app.star

import app.collections.Lists
import app.function.Producer
import app.lazy.SyncLazy
import app.runtime.LambdaBase
import com.dalrovan.kpopapp.model.Star
import com.dalrovan.kpopapp.model.StarTab

object StaycStar {
    /**
     * SyncLazy receives the provider object.
     */
    val star: Star by SyncLazy(StaycStarProvider)
    object StaycStarProvider: LambdaBase<Star>(0), Producer<Star> {
        // Seven tabs: Team at 0 opening team.php, then six member pages at 1 to 6. Member titles
        // are all upper case while their page names are lower case, so the last tab's
        // single-letter title maps to j_wallpaper.php; keep the two in step by hand when editing.
        override fun create(): Star = Star(
                "STAYC",
                "https://i.pinimg.com/736x/5c/f8/1c/5cf81cb9409f1b1cdb90704e73d38f3c.jpg",
                "stayc",
                Lists.ofAll(
                        StarTab(
                                "Team",
                                "team.php"
                        ),
                        StarTab(
                                "SUMIN",
                                "sumin_wallpaper.php"
                        ),
                        StarTab(
                                "SIEUN",
                                "sieun_wallpaper.php"
                        ),
                        StarTab(
                                "ISA",
                                "isa_wallpaper.php"
                        ),
                        StarTab(
                                "SEEUN",
                                "seeun_wallpaper.php"
                        ),
                        StarTab(
                                "YOON",
                                "yoon_wallpaper.php"
                        ),
                        StarTab(
                                "J",
                                "j_wallpaper.php"
                        )
                )
        )
    }
}
