/*
 * Describes one group as a Star obtained through SyncLazy from the provider below, whose create()
 * supplies display strings, an image URL and eight wallpaper tabs, with no ringtone tab.
 */
package app.star

import app.collections.Lists
import app.function.Producer
import app.lazy.SyncLazy
import app.runtime.LambdaBase
import com.dalrovan.kpopapp.model.Star
import com.dalrovan.kpopapp.model.StarTab

object NmixxStar {
    /**
     * SyncLazy is given the provider object; create() builds the Star.
     */
    val star: Star by SyncLazy(NmixxStarProvider)
    object NmixxStarProvider: LambdaBase<Star>(0), Producer<Star> {
        // Eight two-argument tabs: index 0 is titled with the same lowercase string passed as the
        // third Star argument and opens nmixx_wallpaper.php, where most other objects use a team
        // title and team.php. Indices 1 to 7 are seven member pages named <member>_wallpaper.php.
        override fun create(): Star = Star(
                "NMIXX",
                "https://i.pinimg.com/736x/d9/1d/ce/d91dce93d6d7fb831fa004f0a16e2e12.jpg",
                "nmixx",
                Lists.ofAll(
                        StarTab(
                                "nmixx",
                                "nmixx_wallpaper.php"
                        ),
                        StarTab(
                                "bae",
                                "bae_wallpaper.php"
                        ),
                        StarTab(
                                "jinni",
                                "jinni_wallpaper.php"
                        ),
                        StarTab(
                                "kyujin",
                                "kyujin_wallpaper.php"
                        ),
                        StarTab(
                                "haewon",
                                "haewon_wallpaper.php"
                        ),
                        StarTab(
                                "jiwoo",
                                "jiwoo_wallpaper.php"
                        ),
                        StarTab(
                                "lily",
                                "lily_wallpaper.php"
                        ),
                        StarTab(
                                "sullyoon",
                                "sullyoon_wallpaper.php"
                        )
                )
        )
    }
}
