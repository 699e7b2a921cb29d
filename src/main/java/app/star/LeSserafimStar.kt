/*
 * Describes one group as a Star obtained through SyncLazy, whose tab list holds a single entry
 * built with Lists.ofOne.
 */
package app.star

import app.collections.Lists
import app.function.Producer
import app.lazy.SyncLazy
import app.runtime.LambdaBase
import com.dalrovan.kpopapp.model.Star
import com.dalrovan.kpopapp.model.StarTab

object LeSserafimStar {
    val star: Star by SyncLazy(LeSserafimStarProvider)
    object LeSserafimStarProvider: LambdaBase<Star>(0), Producer<Star> {
        // The third string is the display string lowercased with its space removed; the only tab
        // is titled Team, capitalised, and points at sserafim_wallpaper.php.
        override fun create(): Star = Star(
                "LE SSERAFIM",
                "https://i.pinimg.com/736x/88/8c/5a/888c5a8ec84da3a9914bc9bd5111cce4.jpg",
                "lesserafim",
                Lists.ofOne(
                        StarTab(
                                "Team",
                                "sserafim_wallpaper.php"
                        )
                )
        )
    }
}
