/*
 * Describes one group as a Star obtained through SyncLazy from the provider below, whose create()
 * lists a team page and five member wallpaper tabs, with no ringtone tab.
 */
package app.star

import app.collections.Lists
import app.function.Producer
import app.lazy.SyncLazy
import app.runtime.LambdaBase
import com.dalrovan.kpopapp.model.Star
import com.dalrovan.kpopapp.model.StarTab

object RedVelvetStar {
    /**
     * SyncLazy receives the provider object.
     */
    val star: Star by SyncLazy(RedVelvetStarProvider)
    object RedVelvetStarProvider: LambdaBase<Star>(0), Producer<Star> {
        // Six tabs: Team at 0 opening team.php, then five member pages at 1 to 5. Titles are
        // capitalised, while page file names stay lowercase as <member>_wallpaper.php, so title
        // and file name differ in case.
        override fun create(): Star = Star(
                "Red Velvet",
                "https://i.pinimg.com/736x/7b/3d/3d/7b3d3d6a37b6d1dd5fb34d32dc710ee1.jpg",
                "redvelvet",
                Lists.ofAll(
                        StarTab(
                                "Team",
                                "team.php"
                        ),
                        StarTab(
                                "Irene",
                                "irene_wallpaper.php"
                        ),
                        StarTab(
                                "Joy",
                                "joy_wallpaper.php"
                        ),
                        StarTab(
                                "Seulgi",
                                "seulgi_wallpaper.php"
                        ),
                        StarTab(
                                "Wendy",
                                "wendy_wallpaper.php"
                        ),
                        StarTab(
                                "Yeri",
                                "yeri_wallpaper.php"
                        )
                )
        )
    }
}
