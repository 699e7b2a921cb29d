/*
 * Describes one group as a Star obtained through SyncLazy, with a single team tab built through
 * Lists.ofOne and no ringtone tab.
 */
package app.star

import app.collections.Lists
import app.function.Producer
import app.lazy.SyncLazy
import app.runtime.LambdaBase
import com.dalrovan.kpopapp.model.Star
import com.dalrovan.kpopapp.model.StarTab

object NiziuStar {
    val star: Star by SyncLazy(NiziuStarProvider)
    object NiziuStarProvider: LambdaBase<Star>(0), Producer<Star> {
        // The third string is the display string in lowercase; the one tab is titled Team and
        // points at niziu_wallpaper.php.
        override fun create(): Star = Star(
                "NiziU",
                "https://i.pinimg.com/736x/57/d7/b0/57d7b0002b27a2bb9a0da75a0d0c166a.jpg",
                "niziu",
                Lists.ofOne(
                        StarTab(
                                "Team",
                                "niziu_wallpaper.php"
                        )
                )
        )
    }
}
