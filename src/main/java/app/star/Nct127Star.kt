/*
 * Describes one group as a Star obtained through SyncLazy from the provider below, whose create()
 * supplies display strings, an image URL and a twelve-entry tab list: a team page, a ringtone tab
 * and ten member wallpaper pages.
 */
package app.star

import app.collections.Lists
import app.function.Producer
import app.lazy.SyncLazy
import app.ringtone.RingtoneTabs
import app.runtime.LambdaBase
import com.dalrovan.kpopapp.model.Star
import com.dalrovan.kpopapp.model.StarTab

object Nct127Star {
    /**
     * SyncLazy receives the provider object, not a Star; create() is the only place the data
     * lives.
     */
    val star: Star by SyncLazy(Nct127StarProvider)
    object Nct127StarProvider: LambdaBase<Star>(0), Producer<Star> {
        // Twelve tabs: team.php at 0, the ringtone tab at 1 from nct127.json, and ten member pages
        // at 2 to 11, each named <member>_wallpaper.php. The display string contains a space,
        // while the third string, the JSON file name and the ringtone resource name do not. One
        // member page file name here is also used in TreasureStar's list, so renaming it in one
        // object leaves the other unchanged.
        override fun create(): Star = Star(
                "NCT 127",
                "https://i.pinimg.com/736x/61/8f/9a/618f9aef5ffbd6c2cba32c132c636f4f.jpg",
                "nct127",
                Lists.ofAll(
                        StarTab(
                                "team",
                                "team.php"
                        ),
                        StarTab(
                                RingtoneTabs.title(),
                                "nct127.json",
                                1,
                                "ringtone_nct127"
                        ),
                        StarTab(
                                "taeyong",
                                "taeyong_wallpaper.php"
                        ),
                        StarTab(
                                "doyoung",
                                "doyoung_wallpaper.php"
                        ),
                        StarTab(
                                "jaehyun",
                                "jaehyun_wallpaper.php"
                        ),
                        StarTab(
                                "jungwoo",
                                "jungwoo_wallpaper.php"
                        ),
                        StarTab(
                                "taeil",
                                "taeil_wallpaper.php"
                        ),
                        StarTab(
                                "yuta",
                                "yuta_wallpaper.php"
                        ),
                        StarTab(
                                "haechan",
                                "haechan_wallpaper.php"
                        ),
                        StarTab(
                                "johnny",
                                "johnny_wallpaper.php"
                        ),
                        StarTab(
                                "mark",
                                "mark_wallpaper.php"
                        ),
                        StarTab(
                                "winwin",
                                "winwin_wallpaper.php"
                        )
                )
        )
    }
}
