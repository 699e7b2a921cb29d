/*
 * Describes one group as a Star obtained through SyncLazy: the delegate is handed the provider
 * object, and the provider's create() puts together two display strings, an image URL and an
 * ordered tab list.
 */
package app.star

import app.collections.Lists
import app.function.Producer
import app.lazy.SyncLazy
import app.ringtone.RingtoneTabs
import app.runtime.LambdaBase
import com.dalrovan.kpopapp.model.Star
import com.dalrovan.kpopapp.model.StarTab

object AespaStar {
    /**
     * The delegate is given the provider object, not a Star, so changing what this property yields
     * means changing create() below.
     */
    val star: Star by SyncLazy(AespaStarProvider)
    object AespaStarProvider: LambdaBase<Star>(0), Producer<Star> {
        // Six tabs in this order: a team page at index 0, the ringtone tab at index 1 built from
        // aespa.json with the four-argument StarTab form, then four member wallpaper pages at 2 to
        // 5. The ringtone title is read from RingtoneTabs.title() each time create() runs.
        override fun create(): Star = Star(
                "aespa",
                "https://i.pinimg.com/736x/72/22/7e/72227e5e894aa8d7db7fa8367d3d1482.jpg",
                "aespa",
                Lists.ofAll(
                        StarTab(
                                "team",
                                "team.php"
                        ),
                        StarTab(
                                RingtoneTabs.title(),
                                "aespa.json",
                                1,
                                "ringtone_aespa"
                        ),
                        StarTab(
                                "Giselle",
                                "giselle_wallpaper.php"
                        ),
                        StarTab(
                                "Winter",
                                "winter_wallpaper.php"
                        ),
                        StarTab(
                                "Karina",
                                "karina_wallpaper.php"
                        ),
                        StarTab(
                                "Ningning",
                                "ningning_wallpaper.php"
                        )
                )
        )
    }
}
