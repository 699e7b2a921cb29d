/*
 * Checks the star screens from end to end under Robolectric: tapping a star in the main list, the
 * title and tab strip of a star's screen, and the wallpaper and ringtone pages. Each test builds a
 * real activity, switches the ViewPager2 page, then waits until the background load has filled the
 * page's list. It taps the first row and reads the Intent the click started. Expected rows are
 * parsed from the same asset files, so counts follow the data rather than fixed numbers.
 */
package com.dalrovan.kpopapp

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.list.RingtoneAdapter
import app.star.BtsStar
import com.dalrovan.kpopapp.activity.BigImageActivity
import com.dalrovan.kpopapp.activity.MainActivity
import com.dalrovan.kpopapp.activity.PlayRingtoneActivity
import com.dalrovan.kpopapp.activity.StarActivity
import com.dalrovan.kpopapp.model.Ringtone
import com.dalrovan.kpopapp.model.Star
import com.dalrovan.kpopapp.model.StarTab
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import data.Wallpaper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Jobs 3-6: open a star from the list, its tabs, a wallpaper tab and a ringtone tab. */
@RunWith(RobolectricTestRunner::class)
class StarScreenTest {

    /**
     * Passes the star as the "star" extra and runs the activity through create, start and resume.
     */
    private fun openStar(star: Star): StarActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), StarActivity::class.java).putExtra("star", star)
        return Robolectric.buildActivity(StarActivity::class.java, intent).setup().get()
    }

    /** Shows page [index] and returns its list once it holds [count] rows, laid out. */
    private fun page(activity: StarActivity, index: Int, count: Int): RecyclerView {
        // The false turns off smooth scrolling, so the page is current at once.
        activity.findViewById<ViewPager2>(R.id.pager).setCurrentItem(index, false)
        // Lays out and idles the looper so the pager can attach the page's fragment before the
        // search for it.
        TestSupport.layOut(activity)
        var rv: RecyclerView? = null
        TestSupport.waitFor {
            // FragmentStateAdapter tags each page fragment "f" plus its item id, so finding it by
            // index relies on ids matching positions.
            rv = activity.supportFragmentManager.findFragmentByTag("f$index")?.view?.findViewById(R.id.rv)
            rv?.adapter?.itemCount == count
        }
        // A second layout after the rows arrive makes the RecyclerView bind them; otherwise
        // findViewHolderForAdapterPosition in tapFirst could give null.
        TestSupport.layOut(activity)
        return rv!!
    }

    /**
     * Reads a whole asset as text and closes the reader.
     */
    private fun asset(path: String) =
        RuntimeEnvironment.getApplication().assets.open(path).bufferedReader().use { it.readText() }

    private fun tapFirst(activity: FragmentActivity, rv: RecyclerView): Intent {
        // Throws if row 0 is not bound.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Takes the Intent the click started off the shadow's queue; it is null if the click
        // started nothing.
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun tapOnStarOpensStarActivityWithThatStar() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The first tap waits for all 18 main-list items to arrive and be laid out.
        TestSupport.waitFor { main.adapter.itemCount == 18 }
        TestSupport.layOut(main)
        val started = tapFirst(main, main.binding.rv)
        assertEquals(StarActivity::class.java.name, started.component!!.className)
        // Star equality checks that the extra carries the tapped item.
        assertEquals(main.adapter.items[0], started.getSerializableExtra("star"))
    }

    @Test
    fun btsTabsAndWallpaperTapOpensViewer() {
        val star = BtsStar.star
        val activity = openStar(star)
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals("BTS", activity.findViewById<TextView>(R.id.tv_title).text)
        assertEquals(17, tabs.tabCount)
        // Tab titles must match the star's tab names one for one and in the same order.
        assertEquals(star.tabList!!.map { it.name }, (0 until 17).map { tabs.getTabAt(it)!!.text })

        val urls = Gson().fromJson(asset("wallpaper-main/btsquotes/team_wallpaper.php"), Array<String>::class.java)
        val rv = page(activity, 0, urls.size)
        val started = tapFirst(activity, rv)
        assertEquals(BigImageActivity::class.java.name, started.component!!.className)
        val wallpaper = started.getSerializableExtra("wallpaper") as Wallpaper
        // Only membership is checked, so the test does not depend on the order the page shows the
        // URLs in.
        assertTrue(wallpaper.url in urls)
        assertEquals("BTS", wallpaper.title)

        activity.findViewById<View>(R.id.iv_back).performClick()
        // The back button finishes the activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun ringtoneTabListsFileAndTapOpensPlayer() {
        val star = BtsStar.star
        val activity = openStar(star)
        val ringtones = Gson().fromJson(asset("ringtone-main/bts.json"), Array<Ringtone>::class.java).toList()
        val rv = page(activity, 1, ringtones.size)
        // List equality requires the same ringtones in the file's order.
        assertEquals(ringtones, (rv.adapter as RingtoneAdapter).items)
        val started = tapFirst(activity, rv)
        assertEquals(PlayRingtoneActivity::class.java.name, started.component!!.className)
        assertEquals(star, started.getSerializableExtra("star"))
        assertEquals(ringtones[0], started.getSerializableExtra("ringtone"))
    }

    @Test
    fun missingTabFilesSignalErrorWithoutCrash() {
        // Neither tab file exists, so both pages' loads must fail.
        val star = Star("X", null, "nodir", listOf(StarTab("w", "none.php"), StarTab("r", "none.json", 1)))
        // Clears earlier toasts so the count below starts from zero.
        ShadowToast.reset()
        val activity = openStar(star)
        for (index in 0..1) {
            activity.findViewById<ViewPager2>(R.id.pager).setCurrentItem(index, false)
            TestSupport.layOut(activity)
            // Each failing page adds one toast: the count is 1 after page 0 and 2 after page 1, so
            // each failure is seen on its own.
            TestSupport.waitFor { ShadowToast.shownToastCount() == index + 1 }
        }
        // Both failures show the same message; reaching this line also shows neither page crashed.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.star_load_failed), ShadowToast.getTextOfLatestToast())
    }
}
