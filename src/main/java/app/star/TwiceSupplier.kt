/*
 * Builds a new Star model for one group each time it is invoked, with a display name, a cover
 * image, a directory and an ordered list of tabs. The list starts with a team tab. Next comes a
 * ringtone tab that takes its title from TabTitles, reads a JSON file and carries a config key.
 * After that there is one wallpaper tab for each member.
 */
package app.star

import app.collections.Lists
import com.dalrovan.kpopapp.model.Star
import com.dalrovan.kpopapp.model.StarTab
import titles.TabTitles

class TwiceSupplier : () -> Star {
    override fun invoke(): Star =
        Star(
            name = "TWICE",
            coverUrl = "https://i.pinimg.com/736x/ea/d4/e0/ead4e0f24a8f217f9a0c4b32a637f45b.jpg",
            dir = "twice",
            tabList = Lists.listOf(
                arrayOf(
                    StarTab("team", "team.php"),
                    StarTab(TabTitles.ringtone(), "twice.json", 1, configKey = "ringtone_twice"),
                    StarTab("chaeyoung", "chaeyoung_wallpaper.php"),
                    StarTab("jeongyeon", "jeongyeon_wallpaper.php"),
                    StarTab("mina", "mina_wallpaper.php"),
                    StarTab("nayeon", "nayeon_wallpaper.php"),
                    StarTab("dahyun", "dahyun_wallpaper.php"),
                    StarTab("jihyo", "jihyo_wallpaper.php"),
                    StarTab("momo", "momo_wallpaper.php"),
                    StarTab("sana", "sana_wallpaper.php"),
                    StarTab("tzuyu", "tzuyu_wallpaper.php")
                )
            )
        )

    companion object {
        // The one shared instance, passed to TwiceHolder's lazy.
        val instance = TwiceSupplier()
    }
}
