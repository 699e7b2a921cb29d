/*
 * Describes one group as a Star obtained through SyncLazy from the provider below. Unlike most of
 * the star objects, it neither imports RingtoneTabs nor builds a ringtone tab, so its list holds
 * only plain two-argument page tabs.
 */
package app.star

import app.collections.Lists
import app.function.Producer
import app.lazy.SyncLazy
import app.runtime.LambdaBase
import com.dalrovan.kpopapp.model.Star
import com.dalrovan.kpopapp.model.StarTab

object ExoStar {
    /**
     * The SyncLazy delegate gets the provider object; create() builds the Star.
     */
    val star: Star by SyncLazy(ExoStarProvider)
    object ExoStarProvider: LambdaBase<Star>(0), Producer<Star> {
        // Ten two-argument tabs: team.php at 0 and nine member wallpaper pages at 1 to 9. With no
        // ringtone tab, member pages start at index 1 here, not at 2 as in the objects that put a
        // ringtone tab second.
        override fun create(): Star = Star(
                "EXO",
                "https://i.pinimg.com/736x/13/f4/e4/13f4e4f573e63a2e96dbb7b181aaaf61.jpg",
                "exo",
                Lists.ofAll(
                        StarTab(
                                "team",
                                "team.php"
                        ),
                        StarTab(
                                "baekhyun",
                                "baekhyun_wallpaper.php"
                        ),
                        StarTab(
                                "chen",
                                "chen_wallpaper.php"
                        ),
                        StarTab(
                                "kai",
                                "kai_wallpaper.php"
                        ),
                        StarTab(
                                "sehun",
                                "sehun_wallpaper.php"
                        ),
                        StarTab(
                                "chanyeol",
                                "chanyeol_wallpaper.php"
                        ),
                        StarTab(
                                "do",
                                "do_wallpaper.php"
                        ),
                        StarTab(
                                "lay",
                                "lay_wallpaper.php"
                        ),
                        StarTab(
                                "suho",
                                "suho_wallpaper.php"
                        ),
                        StarTab(
                                "xiumin",
                                "xiumin_wallpaper.php"
                        )
                )
        )
    }
}
