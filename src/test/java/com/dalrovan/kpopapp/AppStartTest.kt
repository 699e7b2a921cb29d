/*
 * Starts the app under Robolectric and checks that the launcher intent resolves to the star list.
 * It also checks that start-up brought up the ads SDK and activated the remote config. Finally it
 * checks that the list fills with 18 stars, that their names are shown, and that the more icon
 * opens the More screen.
 */
package com.dalrovan.kpopapp

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import adsdk.AdSdkState
import com.dalrovan.kpopapp.activity.MainActivity
import com.dalrovan.kpopapp.activity.MoreActivity
import org.robolectric.Shadows.shadowOf
import platform.AppHandle
import remoteconfig.ConfigProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 1 and 2: the app starts as the manifest declares it and lists the 18 stars. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun launcherOpensStarList() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MyApp)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)

        // MyApp.onCreate started the ads SDK and fetched and activated the remote config.
        assertTrue(AdSdkState.getInstance().client != null)
        assertTrue(AppHandle.getInstance().components.get(ConfigProvider::class.java).getDefault().activated)

        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(launch)).setup().get()
        // The list fills asynchronously, so the test polls until all 18 items are in.
        TestSupport.waitFor { activity.adapter.itemCount == 18 }
        // Layout makes the RecyclerView create item views, without which visibleTexts would find
        // no names.
        TestSupport.layOut(activity)

        val names = activity.adapter.items.map { it.name }
        assertEquals("BTS", names.first())
        assertEquals("IU", names.last())
        val texts = visibleTexts(activity.window.decorView)
        assertTrue(texts.contains("BTS"))
        activity.binding.ivMore.performClick()
        assertEquals(MoreActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Printed to the test log only; nothing here is asserted.
        println("Screen: ${activity.javaClass.simpleName}")
        println("Visible texts: $texts")
        println("Stars (${names.size}): $names")
    }

    /**
     * Collects the non-blank texts of shown TextViews depth first. A hidden view prunes its whole
     * subtree.
     */
    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
