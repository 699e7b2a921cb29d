/*
 * Describes one group as a Star obtained through SyncLazy from a provider whose create() lists the
 * group's display strings, image URL and tabs. Only create() holds data here; the object, delegate
 * and provider follow the same shape as the other star objects in this package.
 */
package app.star

import app.collections.Lists
import app.function.Producer
import app.lazy.SyncLazy
import app.ringtone.RingtoneTabs
import app.runtime.LambdaBase
import com.dalrovan.kpopapp.model.Star
import com.dalrovan.kpopapp.model.StarTab

object AteezStar {
    /**
     * Reading star goes through the SyncLazy delegate, which is given the provider object rather
     * than a finished Star.
     */
    val star: Star by SyncLazy(AteezStarProvider)
    object AteezStarProvider: LambdaBase<Star>(0), Producer<Star> {
        // Ten tabs: index 0 is team.php, index 1 is the ringtone tab built from ateez.json with
        // the four-argument StarTab form, and indices 2 to 9 are eight member pages named
        // <member>_wallpaper.php. The title at index 1 comes from RingtoneTabs.title() when
        // create() runs.
        override fun create(): Star = Star(
                "ATEEZ",
                "https://i.pinimg.com/736x/e0/2f/c8/e02fc8281d0c69128833b5b9fe5b0bd1.jpg",
                "ateez",
                Lists.ofAll(
                        StarTab(
                                "team",
                                "team.php"
                        ),
                        StarTab(
                                RingtoneTabs.title(),
                                "ateez.json",
                                1,
                                "ringtone_ateez"
                        ),
                        StarTab(
                                "hongjoong",
                                "hongjoong_wallpaper.php"
                        ),
                        StarTab(
                                "mingi",
                                "mingi_wallpaper.php"
                        ),
                        StarTab(
                                "seonghwa",
                                "seonghwa_wallpaper.php"
                        ),
                        StarTab(
                                "wooyoung",
                                "wooyoung_wallpaper.php"
                        ),
                        StarTab(
                                "yunho",
                                "yunho_wallpaper.php"
                        ),
                        StarTab(
                                "jongho",
                                "jongho_wallpaper.php"
                        ),
                        StarTab(
                                "san",
                                "san_wallpaper.php"
                        ),
                        StarTab(
                                "yeosang",
                                "yeosang_wallpaper.php"
                        )
                )
        )
    }
}
