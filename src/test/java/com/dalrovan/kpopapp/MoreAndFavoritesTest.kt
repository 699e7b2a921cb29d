/*
 * Checks the More screen's version label, links, banner and back button. It also checks the
 * Favourites list, built from wallpapers the test writes straight into the app's Room database.
 * Each favourites test clears that database first, so rows from an earlier test do not leak in.
 * The list fills asynchronously, so the test polls before asserting on it.
 */
package com.dalrovan.kpopapp

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import ads.AdView
import app.core.AppDatabaseHolder
import com.dalrovan.kpopapp.activity.BigImageActivity
import com.dalrovan.kpopapp.activity.FavoritesActivity
import com.dalrovan.kpopapp.activity.MoreActivity
import data.Wallpaper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors

/** Jobs 15 and 16: the More screen and the Favourites screen. */
@RunWith(RobolectricTestRunner::class)
class MoreAndFavoritesTest {

    @Test
    fun moreShowsVersionLinksAndBanner() {
        val app = RuntimeEnvironment.getApplication()
        val more = Robolectric.buildActivity(MoreActivity::class.java, Intent(app, MoreActivity::class.java)).setup().get()
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName
        // The label is versionName with a v in front, so 1.0 shows as v1.0.
        assertEquals("v$version", more.binding.tvVersion.text.toString())

        more.binding.tvFavorite.performClick()
        // nextStartedActivity removes the recorded intent, so the next call sees only the privacy
        // link's intent.
        assertEquals(FavoritesActivity::class.java.name, shadowOf(more).nextStartedActivity.component!!.className)
        more.binding.tvPrivacy.performClick()
        val view = shadowOf(more).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(Uri.parse("https://www.freeprivacypolicy.com/live/PRIVACY_POLICY_ID"), view.data)

        // Exactly one child, and that child is the banner view.
        assertEquals(1, more.binding.adContainer.childCount)
        assertTrue(more.binding.adContainer.getChildAt(0) is AdView)
        more.binding.ivBack.performClick()
        assertTrue(more.isFinishing)
    }

    @Test
    fun favouritesEmptyShowsEmptyView() {
        // Called with no wallpapers, it only empties the table.
        saveWallpapers()
        val favorites = openFavorites()
        TestSupport.waitFor { favorites.binding.clEmpty.visibility == View.VISIBLE }
        assertEquals(0, favorites.adapter.itemCount)
    }

    @Test
    fun favouritesListNewestFirstAndTapOpensViewer() {
        // Id 0 lets Room assign the ids. createdAt 2000 is newer than 1000, so "new" must be
        // listed first.
        saveWallpapers(Wallpaper(0, 1_000L, "http://127.0.0.1/old.jpg", "old"),
            Wallpaper(0, 2_000L, "http://127.0.0.1/new.jpg", "new"))
        val favorites = openFavorites()
        TestSupport.waitFor { favorites.adapter.itemCount == 2 }
        assertEquals(View.GONE, favorites.binding.clEmpty.visibility)
        TestSupport.layOut(favorites)

        val first = favorites.binding.rv.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("new", first.findViewById<TextView>(R.id.tv).text.toString())
        first.performClick()
        // The tap may start the viewer through posted work, so the test waits before taking the
        // intent.
        TestSupport.waitFor { shadowOf(favorites).peekNextStartedActivity() != null }
        val opened = shadowOf(favorites).nextStartedActivity
        assertEquals(BigImageActivity::class.java.name, opened.component!!.className)
        // The wallpaper reaches the viewer as a Serializable extra named wallpaper.
        assertEquals("http://127.0.0.1/new.jpg", (opened.getSerializableExtra("wallpaper") as Wallpaper).url)
        favorites.binding.ivBack.performClick()
        assertTrue(favorites.isFinishing)
    }

    /** Empties the app's own database, then saves the given wallpapers through its DAO (off the main thread, as Room wants). */
    private fun saveWallpapers(vararg wallpapers: Wallpaper) {
        // get() blocks until the job is done, so the rows are in place before the activity opens.
        // It also rethrows any failure from the job.
        Executors.newSingleThreadExecutor().submit {
            val dao = AppDatabaseHolder.getDatabase().getDao()
            // Deleting by url removes every row with that url; a row without a url makes !! throw.
            dao.getAll().forEach { dao.deleteById(it.url!!) }
            wallpapers.forEach { dao.insert(it) }
        }.get()
    }

    /**
     * A fresh activity each time, so its load starts after the database was prepared.
     */
    private fun openFavorites(): FavoritesActivity {
        val app = RuntimeEnvironment.getApplication()
        return Robolectric.buildActivity(FavoritesActivity::class.java, Intent(app, FavoritesActivity::class.java)).setup().get()
    }
}
