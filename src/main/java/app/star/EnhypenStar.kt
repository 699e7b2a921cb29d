/*
 * Describes one group as a Star obtained through SyncLazy from the provider below, whose create()
 * supplies the display strings, image URL and a nine-entry tab list made up of a team page, a
 * ringtone tab and member pages.
 */
package app.star

import app.collections.Lists
import app.function.Producer
import app.lazy.SyncLazy
import app.ringtone.RingtoneTabs
import app.runtime.LambdaBase
import com.dalrovan.kpopapp.model.Star
import com.dalrovan.kpopapp.model.StarTab

object EnhypenStar {
    /**
     * SyncLazy is handed the provider object; the Star itself comes from create().
     */
    val star: Star by SyncLazy(EnhypenStarProvider)
    object EnhypenStarProvider: LambdaBase<Star>(0), Producer<Star> {
        // Nine tabs: team.php at 0, the ringtone tab at 1 from enhypen.json, and seven member
        // pages at 2 to 8. These member pages are named enhypen_<member>.php rather than the
        // <member>_wallpaper.php pattern most other star objects use, so a rename based on that
        // pattern has to handle this list separately.
        override fun create(): Star = Star(
                "ENHYPEN",
                "https://i.pinimg.com/736x/e2/94/88/e29488366a12a74b5e6815112ba903b8.jpg",
                "enhypen",
                Lists.ofAll(
                        StarTab(
                                "team",
                                "team.php"
                        ),
                        StarTab(
                                RingtoneTabs.title(),
                                "enhypen.json",
                                1,
                                "ringtone_enhypen"
                        ),
                        StarTab(
                                "heeseung",
                                "enhypen_heeseung.php"
                        ),
                        StarTab(
                                "jay",
                                "enhypen_jay.php"
                        ),
                        StarTab(
                                "niki",
                                "enhypen_niki.php"
                        ),
                        StarTab(
                                "sunoo",
                                "enhypen_sunoo.php"
                        ),
                        StarTab(
                                "jake",
                                "enhypen_jake.php"
                        ),
                        StarTab(
                                "jungwon",
                                "enhypen_jungwon.php"
                        ),
                        StarTab(
                                "sunghoon",
                                "enhypen_sunghoon.php"
                        )
                )
        )
    }
}
