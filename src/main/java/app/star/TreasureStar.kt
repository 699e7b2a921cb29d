/*
 * Describes one group as a Star obtained through SyncLazy from the provider below, whose create()
 * holds a thirteen-entry tab list: a team page followed by twelve member wallpaper pages, with no
 * ringtone tab.
 */
package app.star

import app.collections.Lists
import app.function.Producer
import app.lazy.SyncLazy
import app.runtime.LambdaBase
import com.dalrovan.kpopapp.model.Star
import com.dalrovan.kpopapp.model.StarTab

object TreasureStar {
    /**
     * The SyncLazy delegate is given the provider object; create() is where the Star is built.
     */
    val star: Star by SyncLazy(TreasureStarProvider)
    /**
     * Same LambdaBase<Star>(0) plus Producer<Star> pairing as the other star providers in this
     * package.
     */
    object TreasureStarProvider: LambdaBase<Star>(0), Producer<Star> {
        // Thirteen tabs: Team at 0 opening team.php, then twelve member pages at 1 to 12. Most
        // titles here are multi-word names, while each page name uses one short lowercase form
        // plus _wallpaper.php, so the page name cannot be derived from the title by lowercasing
        // it. One of these page names also appears in Nct127Star's list.
        override fun create(): Star = Star(
                "TREASURE",
                "https://i.pinimg.com/736x/8f/bc/df/8fbcdfc798b420f08ee802bef60252c3.jpg",
                "treasure",
                Lists.ofAll(
                        StarTab(
                                "Team",
                                "team.php"
                        ),
                        StarTab(
                                "Choi Hyun Suk",
                                "hyunsuk_wallpaper.php"
                        ),
                        StarTab(
                                "Hamada Asahi",
                                "asahi_wallpaper.php"
                        ),
                        StarTab(
                                "Kim Do Young",
                                "doyoung_wallpaper.php"
                        ),
                        StarTab(
                                "Watanabe Haruto",
                                "haruto_wallpaper.php"
                        ),
                        StarTab(
                                "Yoon Jae Hyuk",
                                "jaehyuk_wallpaper.php"
                        ),
                        StarTab(
                                "Park Jeong Woo",
                                "jeongwoo_wallpaper.php"
                        ),
                        StarTab(
                                "Park Ji Hoon",
                                "jihoon_wallpaper.php"
                        ),
                        StarTab(
                                "So Jung Hwan",
                                "junghwan_wallpaper.php"
                        ),
                        StarTab(
                                "Kim Jun Kyu",
                                "junkyu_wallpaper.php"
                        ),
                        StarTab(
                                "Yoshinori",
                                "yoshinori_wallpaper.php"
                        ),
                        StarTab(
                                "Takata Mashiho",
                                "mashiho_wallpaper.php"
                        ),
                        StarTab(
                                "Bang Ye Dam",
                                "yedam_wallpaper.php"
                        )
                )
        )
    }
}
