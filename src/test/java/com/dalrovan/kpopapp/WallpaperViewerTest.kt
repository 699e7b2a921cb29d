/*
 * Tests the full-screen wallpaper viewer against a local HTTP server that answers every path with
 * one 40x60 PNG. Each test opens the viewer on a URL from that server and taps a bottom-bar
 * action. It then waits on what the action leaves behind: the favourite icon and database row, a
 * toast, the loading dialog's removal, a gallery entry, a started chooser or the wallpaper
 * manager's bitmaps. The image's size and bytes serve as the proof that the image reached its
 * target.
 */
package com.dalrovan.kpopapp

import android.app.WallpaperManager
import android.content.ContentUris
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.provider.MediaStore
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.core.AppDatabaseHolder
import app.dialog.SetWallpaperDialog
import com.dalrovan.kpopapp.TestSupport.waitFor
import com.dalrovan.kpopapp.activity.BigImageActivity
import com.sun.net.httpserver.HttpServer
import data.Wallpaper
import data.WallpaperDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWallpaperManager
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket

/** Jobs 7-11: BigImageActivity shows a wallpaper, keeps it as favourite, downloads, shares and sets it. */
@RunWith(RobolectricTestRunner::class)
class WallpaperViewerTest {
    /**
     * Started before each test and stopped after it.
     */
    private lateinit var server: HttpServer
    /**
     * The PNG served for every request, kept so saved files can be compared byte for byte.
     */
    private lateinit var png: ByteArray
    /**
     * Gallery URI used both to list saved images and to build their content URIs by row id.
     */
    private val gallery = MediaStore.Images.Media.getContentUri("external_primary")

    @Before
    fun serve() {
        png = ByteArrayOutputStream().also {
            // The 40x60 size is what setsHomeLockOrBothWallpaper checks through the bitmap width
            // and the crop hint.
            Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        // Port 0 lets the system choose a free port on the loopback address, and backlog 0 uses
        // the system default.
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // The "/" context matches every path, so each name passed to url gets the same image.
        server.createContext("/") { ex ->
            ex.sendResponseHeaders(200, png.size.toLong())
            ex.responseBody.use { it.write(png) }
        }
        server.start()
    }

    @After
    fun stop() = server.stop(0)

    /**
     * The name only makes URLs differ between tests, so each database row and saved image is
     * separate.
     */
    private fun url(name: String) = "http://127.0.0.1:${server.address.port}/$name.png"

    private fun open(url: String): BigImageActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), BigImageActivity::class.java)
            .putExtra("wallpaper", Wallpaper(0, 0, url, "title"))
        return Robolectric.buildActivity(BigImageActivity::class.java, intent).setup().get()
    }

    /**
     * Runs the DAO call on the IO dispatcher and blocks the test thread until it returns.
     */
    private fun <T> db(query: (WallpaperDao) -> T) = runBlocking(Dispatchers.IO) { query(AppDatabaseHolder.getDatabase().getDao()) }

    /**
     * Null once the viewer has dismissed its loading dialog.
     */
    private fun loading(a: BigImageActivity) = a.supportFragmentManager.findFragmentByTag("LoadingDialog")

    /**
     * Gives the resource id the icon drawable was made from, so icons are compared by resource.
     */
    private fun icon(a: BigImageActivity) = shadowOf(a.binding.ivFavorite.drawable).createdFromResId

    /** The gallery's image entries, as the app's own content resolver sees them. */
    private fun galleryEntries(): List<Uri> =
        MyApp.getApp().contentResolver.query(gallery, arrayOf(MediaStore.MediaColumns._ID), null, null, null)!!.use { c ->
            generateSequence { if (c.moveToNext()) ContentUris.withAppendedId(gallery, c.getLong(0)) else null }.toList()
        }

    /**
     * Allows 30 seconds rather than the 10-second default, for network, database and file work.
     */
    private fun until(condition: () -> Boolean) = waitFor(30_000, condition)

    @Test
    fun showsImageAndTogglesFavourite() {
        val url = url("favourite")
        val a = open(url)
        // Waits for both the loaded image and the favourite lookup, so the checks below do not
        // read a state that has not arrived yet.
        until { a.binding.iv.currentImageFile != null && a.model.favoriteExistTask.liveData.value != null }
        assertFalse(a.model.isFavorite)
        assertEquals(R.drawable.ic_favorite_off, icon(a))
        // The system bars' insets move the back button down and the bottom bar up.
        ViewCompat.dispatchApplyWindowInsets(a.binding.root, WindowInsetsCompat.Builder()
            .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 24, 0, 48)).build())
        // Top inset 24 becomes the back button's top margin, and bottom inset 48 becomes the
        // bottom bar's bottom margin.
        assertEquals(24, (a.binding.ivBack.layoutParams as ViewGroup.MarginLayoutParams).topMargin)
        assertEquals(48, (a.binding.boxBottom.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin)

        a.binding.clFavorite.performClick()
        // The favourite button is enabled again only when the toggle's work is done, so the test
        // waits on that.
        until { a.binding.clFavorite.isEnabled }
        assertTrue(a.model.isFavorite)
        assertEquals(R.drawable.ic_favorite_on, icon(a))
        // Adding the favourite stores a row with a positive createdAt.
        assertTrue(db { it.findById(url) }!!.createdAt > 0)

        a.binding.clFavorite.performClick()
        until { a.binding.clFavorite.isEnabled }
        assertFalse(a.model.isFavorite)
        assertEquals(R.drawable.ic_favorite_off, icon(a))
        // The second toggle deletes the row again.
        assertNull(db { it.findById(url) })
    }

    @Test
    fun savedWallpaperOpensAsFavourite() {
        val url = url("saved")
        // The row is inserted before the viewer opens, so the viewer's first lookup finds it.
        db { it.insert(Wallpaper(0, 1, url, "title")) }
        val a = open(url)
        until { a.model.isFavorite }
        assertEquals(R.drawable.ic_favorite_on, icon(a))
    }

    @Test
    fun downloadSavesToGalleryOrReportsFailure() {
        val a = open(url("download"))
        a.binding.clDownload.performClick()
        // Shown at once: a result that comes back before the dialog is added would leave it up.
        assertNotNull(loading(a))
        until { ShadowToast.getTextOfLatestToast() == a.getString(R.string.viewer_saved) && loading(a) == null }
        // single() fails unless the download produced exactly one gallery entry.
        val saved = galleryEntries().single()
        assertArrayEquals(png, MyApp.getApp().contentResolver.openInputStream(saved)!!.use { it.readBytes() })

        // Binds a free port and closes it at once, leaving a port with no listener, so the
        // download fails to connect.
        val closedPort = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        val b = open("http://127.0.0.1:$closedPort/gone.png")
        b.binding.clDownload.performClick()
        until { ShadowToast.getTextOfLatestToast() == b.getString(R.string.viewer_download_failed) && loading(b) == null }
        // The failed download adds no gallery entry beside the earlier one.
        assertEquals(listOf(saved), galleryEntries())
    }

    @Test
    fun shareOpensChooserWithSavedUri() {
        val a = open(url("share"))
        a.binding.clShare.performClick()
        // Peeking leaves the Intent queued for the line below to take.
        until { shadowOf(a).peekNextStartedActivity() != null && loading(a) == null }
        val chooser = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/jpeg", send.type)
        // The shared stream is the one gallery entry, so sharing first saves the image.
        assertEquals(galleryEntries().single(), send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
    }

    @Test
    fun setsHomeLockOrBothWallpaper() {
        val a = open(url("wallpaper"))
        val manager = shadowOf(WallpaperManager.getInstance(a))
        // Choice 1 sets only home, 2 only lock, 3 both; each triple gives the flags expected
        // afterwards.
        for ((choice, home, lock) in listOf(Triple(1, true, false), Triple(2, false, true), Triple(3, true, true))) {
            // Clears the bitmaps from the previous round so they cannot satisfy this round's
            // checks.
            ShadowWallpaperManager.reset()
            a.binding.clSetAs.performClick()
            // Runs the pending transaction so the dialog fragment can be found by tag straight
            // away.
            a.supportFragmentManager.executePendingTransactions()
            val dialog = a.supportFragmentManager.findFragmentByTag("SetAsWallpaperDialog") as SetWallpaperDialog
            when (choice) {
                1 -> dialog.binding.tvSetHome
                2 -> dialog.binding.tvSetLock
                else -> dialog.binding.tvSetBoth
            }.performClick()
            // Waits for either flag's bitmap, because choice 2 sets only the lock one.
            until { (manager.getBitmap(WallpaperManager.FLAG_SYSTEM) ?: manager.getBitmap(WallpaperManager.FLAG_LOCK)) != null && loading(a) == null }
            assertEquals(a.getString(R.string.viewer_wallpaper_set), ShadowToast.getTextOfLatestToast())
            // Width 40 identifies the served image, and a missing bitmap gives false.
            assertEquals(home, manager.getBitmap(WallpaperManager.FLAG_SYSTEM)?.width == 40)
            assertEquals(lock, manager.getBitmap(WallpaperManager.FLAG_LOCK)?.width == 40)
            // The crop hint is read from the home flag when home is set, otherwise from lock, and
            // must cover the whole 40x60 image.
            val which = if (home) WallpaperManager.FLAG_SYSTEM else WallpaperManager.FLAG_LOCK
            assertEquals(Rect(0, 0, 40, 60), manager.getVisibleCropHint(which))
        }
    }
}
