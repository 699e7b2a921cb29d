/*
 * Builds a new Star each time it is invoked, with the same tab layout as TwiceSupplier. It has a
 * team tab, then a ringtone tab that reads a JSON file, passes 1 as its third argument and carries
 * a config key, then one wallpaper tab for each member.
 */
package app.star

import app.collections.Lists
import com.dalrovan.kpopapp.model.Star
import com.dalrovan.kpopapp.model.StarTab
import titles.TabTitles

class TxtSupplier : () -> Star {
    override fun invoke(): Star =
        Star(
            name = "TXT",
            coverUrl = "https://i.pinimg.com/736x/51/4a/84/514a84aa1e219983253ebbf7a1fba0c3.jpg",
            dir = "txt",
            tabList = Lists.listOf(
                arrayOf(
                    StarTab("team", "team.php"),
                    StarTab(TabTitles.ringtone(), "txt.json", 1, configKey = "ringtone_txt"),
                    StarTab("beomgyu", "beomgyu_wallpaper.php"),
                    StarTab("soobin", "soobin_wallpaper.php"),
                    StarTab("hueningkai", "hueningkai_wallpaper.php"),
                    StarTab("taehyun", "taehyun_wallpaper.php"),
                    StarTab("yeonjun", "yeonjun_wallpaper.php")
                )
            )
        )

    companion object {
        // The one shared instance, handed to TxtHolder's lazy.
        val instance = TxtSupplier()
    }
}
