/*
 * Describes one solo entry as a Star obtained through SyncLazy, with a two-tab list and no
 * ringtone tab.
 */
package app.star

import app.collections.Lists
import app.function.Producer
import app.lazy.SyncLazy
import app.runtime.LambdaBase
import com.dalrovan.kpopapp.model.Star
import com.dalrovan.kpopapp.model.StarTab

object IuStar {
    val star: Star by SyncLazy(IuStarProvider)
    object IuStarProvider: LambdaBase<Star>(0), Producer<Star> {
        // Both tabs carry the same title and differ only by page, wallpaper.php first and
        // quote.php second; neither file name has a member or team prefix.
        override fun create(): Star = Star(
                "IU",
                "https://i.pinimg.com/736x/95/1e/0b/951e0bc8166d23182a9002d6aa5c3067.jpg",
                "iu",
                Lists.ofAll(
                        StarTab(
                                "iu",
                                "wallpaper.php"
                        ),
                        StarTab(
                                "iu",
                                "quote.php"
                        )
                )
        )
    }
}
