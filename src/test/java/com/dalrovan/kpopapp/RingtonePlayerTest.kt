/*
 * Opens the ringtone player under Robolectric with a star and a ringtone whose URL points at a
 * local HTTP server. The server returns a fixed body and records each request's user agent.
 * Robolectric has no media store, so setUp registers output streams for the first three audio rows
 * the app inserts, and the test reads back what was written. Write-settings access is switched
 * through the AppOps shadow. The tests cover playback setup, the three set-as buttons, the
 * settings redirect without access, and downloads that succeed or fail.
 */
package com.dalrovan.kpopapp

import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.Environment
import android.os.Process
import android.provider.MediaStore
import android.provider.Settings
import app.star.BtsStar
import com.dalrovan.kpopapp.activity.PlayRingtoneActivity
import com.dalrovan.kpopapp.model.Ringtone
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress

/** Jobs 12-14: the ringtone player plays, sets the sound as a default, and downloads it. */
@RunWith(RobolectricTestRunner::class)
class RingtonePlayerTest {
    /**
     * Ten bytes served for every request and compared with what the app writes to each audio row.
     */
    private val mp3 = byteArrayOf(0x49, 0x44, 0x33, 3, 0, 0, 0, 0, 0, 0)
    private val agents = mutableListOf<String?>()
    /**
     * Built and started with each test instance, so every test gets its own server on a free port;
     * tearDown stops it.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            agents += ex.requestHeaders.getFirst("User-Agent")
            ex.sendResponseHeaders(200, mp3.size.toLong())
            ex.responseBody.use { it.write(mp3) }
        }
        start()
    }
    /**
     * Built after the server has started, since it needs the port the server was bound to.
     */
    private val url = "http://127.0.0.1:${server.address.port}/intro.mp3"
    private val app = RuntimeEnvironment.getApplication()
    // The app writes through its first Application's resolver (MyApp's process-wide lazy).
    private val resolver = shadowOf(MyApp.getApp().contentResolver)
    private val audio = MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
    /**
     * One stream per expected insert: index 0 belongs to row id 1.
     */
    private val written = (1..3).map { ByteArrayOutputStream() }
    private var controller: ActivityController<PlayRingtoneActivity>? = null

    @Before
    fun setUp() {
        // Robolectric has no media provider: the inserted rows get ids 1, 2, 3 and these streams.
        resolver.setNextDatabaseIdForInserts(0)
        written.forEachIndexed { i, out -> resolver.registerOutputStream(Uri.parse("$audio/${i + 1}"), out) }
    }

    @After
    fun tearDown() {
        // The controller is null when a test has already destroyed the activity, so it is never
        // destroyed twice.
        controller?.destroy()
        server.stop(0)
    }

    private fun open(playUrl: String = url): PlayRingtoneActivity {
        // As StarActivity.onRingtoneSelected builds it.
        val intent = Intent(app, PlayRingtoneActivity::class.java)
            .putExtra("star", BtsStar.star).putExtra("ringtone", Ringtone("Intro", playUrl, "Intro"))
        // Kept so tearDown can destroy the activity and release its player.
        return Robolectric.buildActivity(PlayRingtoneActivity::class.java, intent).also { controller = it }.setup().get()
    }

    /**
     * The mode decides whether the set buttons may change defaults or must send the user to the
     * settings screen.
     */
    private fun setWriteSettings(mode: Int) = shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName, mode)

    /**
     * The current default sound of the given type, or null when none is set.
     */
    private fun default(type: Int): Uri? = RingtoneManager.getActualDefaultRingtoneUri(app, type)

    /**
     * True once no fragment tagged LoadingDialog is attached, that is, once the loading dialog is
     * gone.
     */
    private fun noDialog(a: PlayRingtoneActivity) = a.supportFragmentManager.findFragmentByTag("LoadingDialog") == null

    @Test
    fun opensWithRingtoneInPlayerAndStarAsTitle() {
        val activity = open()
        // The player item carries the ringtone's URL unchanged.
        assertEquals(Uri.parse(url), activity.player.currentMediaItem!!.localConfiguration!!.uri)
        // The title shows the star's name, not the ringtone's.
        assertEquals("BTS", activity.binding.tvTitle.text.toString())
        controller!!.destroy()
        controller = null
        // Destroying the activity must release the player. The controller is cleared so tearDown
        // does not destroy it again.
        assertTrue(activity.player.isReleased)
    }

    @Test
    fun eachButtonMakesTheDownloadedSoundTheDefault() {
        setWriteSettings(AppOpsManager.MODE_ALLOWED)
        val activity = open()
        val buttons = listOf(
            Triple(activity.binding.tvSetRingtone, RingtoneManager.TYPE_RINGTONE, MediaStore.Audio.Media.IS_RINGTONE),
            Triple(activity.binding.tvSetNotification, RingtoneManager.TYPE_NOTIFICATION, MediaStore.Audio.Media.IS_NOTIFICATION),
            Triple(activity.binding.tvSetAlarm, RingtoneManager.TYPE_ALARM, MediaStore.Audio.Media.IS_ALARM),
        )
        // Buttons are tapped in order, so tap i makes the insert with row id i+1. For example, the
        // alarm tap is i = 2, writing row 3 into written[2].
        buttons.forEachIndexed { i, (button, type, flag) ->
            button.performClick()
            val entry = Uri.parse("$audio/${i + 1}")
            // Waits for both the new default and the dismissed dialog, so the insert and the toast
            // are complete before the checks.
            TestSupport.waitFor { default(type) == entry && noDialog(activity) }
            val values = resolver.insertStatements[i].contentValues
            // The display name joins the star name and the ringtone name with an underscore.
            assertEquals("BTS_Intro", values.getAsString(MediaStore.Audio.Media.DISPLAY_NAME))
            // Only the flag that matches the tapped button is asserted.
            assertTrue(values.getAsBoolean(flag))
            assertArrayEquals(mp3, written[i].toByteArray())
            assertEquals(app.getString(R.string.viewer_sound_set), ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun withoutWriteSettingsOpensTheSettingsScreenOnly() {
        setWriteSettings(AppOpsManager.MODE_ERRORED)
        val activity = open()
        // Defaults of types 1, 2 and 4 are captured before the taps and must be unchanged
        // afterwards.
        val before = listOf(1, 2, 4).map { default(it) }
        for (button in listOf(activity.binding.tvSetRingtone, activity.binding.tvSetNotification, activity.binding.tvSetAlarm)) {
            button.performClick()
            // Each tap starts only the settings screen; its data names this app's package so the
            // screen opens on it.
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, started.action)
            assertEquals("package:" + app.packageName, started.dataString)
        }
        // Any delayed insert or default change would then show up in the asserts below.
        TestSupport.waitFor { true } // runs whatever a tap posted
        assertEquals(before, listOf(1, 2, 4).map { default(it) })
        assertTrue(noDialog(activity) && resolver.insertStatements.isEmpty())
    }

    @Test
    fun downloadAsksForStorageThenAddsAudioEntryWithTheAppsUserAgent() {
        val activity = open()
        activity.binding.tvDownload.performClick()
        // Not held yet: the app asks for it, and downloads once the user grants it.
        val ask = shadowOf(activity).lastRequestedPermission
        // Exactly one permission is requested.
        assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), ask.requestedPermissions.toList())
        // Nothing is written while the request is pending.
        assertTrue(resolver.insertStatements.isEmpty())
        // Granted in the shadow as well as delivered as the result, so a later self check also
        // passes.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Robolectric shows no system dialog, so the answer is handed to the activity directly.
        activity.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // The download finishes asynchronously; the toast and the dismissed dialog together mark
        // its end.
        TestSupport.waitFor { ShadowToast.getTextOfLatestToast() != null && noDialog(activity) }
        assertEquals(app.getString(R.string.viewer_saved), ShadowToast.getTextOfLatestToast())
        // single fails unless the download inserted exactly one row.
        val values = resolver.insertStatements.single().contentValues
        assertEquals("BTS_Intro", values.getAsString(MediaStore.Audio.Media.DISPLAY_NAME))
        assertEquals("audio/mpeg", values.getAsString(MediaStore.Audio.Media.MIME_TYPE))
        // Offered as a ringtone, in the ringtones folder, as before Android 10.
        assertEquals(Environment.DIRECTORY_RINGTONES, values.getAsString(MediaStore.Audio.Media.RELATIVE_PATH))
        assertTrue(values.getAsBoolean(MediaStore.Audio.Media.IS_RINGTONE))
        // The download is the first insert, so it lands in the first registered stream.
        assertArrayEquals(mp3, written[0].toByteArray())
        // The player fetches the same URL with its own agent.
        assertEquals(1, agents.count { it?.startsWith("Mozilla/5.0") == true })
    }

    @Test
    fun unreachableDownloadReportsFailureAndLeavesNoDialog() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Stopped before the activity opens, so the download's connection is refused.
        server.stop(0)
        val activity = open()
        activity.binding.tvDownload.performClick()
        TestSupport.waitFor { ShadowToast.getTextOfLatestToast() != null && noDialog(activity) }
        assertEquals(app.getString(R.string.viewer_download_failed), ShadowToast.getTextOfLatestToast())
        // A failed download inserts no row.
        assertTrue(resolver.insertStatements.isEmpty())
    }
}
