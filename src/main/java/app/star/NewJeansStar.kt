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

object NewJeansStar {
    val star: Star by SyncLazy(NewJeansStarProvider)
    object NewJeansStarProvider: LambdaBase<Star>(0), Producer<Star> {
        // The third string is the display string in lowercase; the one tab is titled Team and
        // points at newjeans_wallpaper.php.
        override fun create(): Star = Star(
                "NewJeans",
                "https://i.pinimg.com/736x/b2/f5/ba/b2f5babb616fa0a0cd83355eae33f081.jpg",
                "newjeans",
                Lists.ofOne(
                        StarTab(
                                "Team",
                                "newjeans_wallpaper.php"
                        )
                )
        )
    }
}
