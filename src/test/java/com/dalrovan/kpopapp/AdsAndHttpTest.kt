/*
 * Drives the interstitial ad manager through a Robolectric activity and its main looper, and
 * checks Glide's and the shared client's HTTP setup. The ad tests idle the looper so that load
 * callbacks posted there run. The HTTP test starts a local server on a free port to capture the
 * user agent the shared client sends.
 */
package com.dalrovan.kpopapp

import android.os.Looper
import ads.InterstitialAd
import androidx.activity.ComponentActivity
import app.core.HttpClientHolder
import app.core.InterstitialAdManager
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.sun.net.httpserver.HttpServer
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.time.Duration

/** Jobs 1, 17 and 18: interstitial ads, Glide's OkHttp loader, the shared HTTP client. */
@RunWith(RobolectricTestRunner::class)
class AdsAndHttpTest {

    private fun newManager(): InterstitialAdManager {
        // setup() takes the activity through create, start and resume, so the manager gets a live
        // activity.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        return InterstitialAdManager(activity, "unit")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun adShownOncePer30sAndCallbackAlwaysRuns() {
        val manager = newManager()
        // The first ad loads only once posted main-looper work runs.
        idle()
        val ad = manager.interstitialAd
        assertNotNull(ad)
        var runs = 0
        // The callback runs before showAd returns, so runs is 1 on the very next line.
        manager.showAd { runs++ }
        assertEquals(1, runs)
        assertTrue(manager.lastShownTime > 0)
        assertTrue(manager.isLoading) // dismissed: a new ad is loading
        idle()
        val next = manager.interstitialAd
        assertNotNull(next)
        assertTrue(next !== ad)

        val shownAt = manager.lastShownTime
        // This second call comes within the 30 second interval, so the ad is not shown. The
        // callback still runs, and lastShownTime keeps its earlier value.
        manager.showAd { runs++ }
        assertEquals(2, runs)
        assertEquals(shownAt, manager.lastShownTime)
        assertSame(next, manager.interstitialAd) // not shown, kept for later
    }

    @Test
    fun failedLoadRunsCallbackAndRetries() {
        // Makes the first load fail, so after idling the manager holds no ad and is not loading.
        InterstitialAd.failNextLoad = true
        val manager = newManager()
        idle()
        assertNull(manager.interstitialAd)
        assertFalse(manager.isLoading)

        // Set again so that the reload started by showAd fails too.
        InterstitialAd.failNextLoad = true
        var runs = 0
        manager.showAd { runs++ }
        assertEquals(1, runs)
        idle()
        assertNull(manager.interstitialAd)
        // Advancing the looper clock by 10 seconds runs the delayed retry. The flag was not set
        // again, so this retry succeeds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertNotNull(manager.interstitialAd)
    }

    @Test
    fun glideUsesOkHttpAndClientSendsDesktopUserAgent() {
        val app = RuntimeEnvironment.getApplication()
        // single fails unless exactly one OkHttp loader is registered for a GlideUrl.
        val loader = Glide.get(app).registry.getModelLoaders(GlideUrl("http://127.0.0.1/a.jpg")).single { it is OkHttpUrlLoader }
        // MyAppGlideModule's client, not the integration library's default one.
        val client = OkHttpUrlLoader::class.java.getDeclaredField("client").apply { isAccessible = true }.get(loader) as OkHttpClient
        // Timeouts in milliseconds: 60 s to connect, 30 s to read and 30 s to write.
        assertEquals(listOf(60_000, 30_000, 30_000), listOf(client.connectTimeoutMillis(), client.readTimeoutMillis(), client.writeTimeoutMillis()))

        var agent: String? = null
        // Port 0 lets the system pick a free port, which is read back from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            agent = ex.requestHeaders.getFirst("User-Agent")
            // The content length of 2 matches the two bytes written.
            ex.sendResponseHeaders(200, 2)
            ex.responseBody.use { it.write("ok".toByteArray()) }
        }
        server.start()
        try {
            val url = "http://127.0.0.1:${server.address.port}/x"
            HttpClientHolder.httpClient.newCall(Request.Builder().url(url).build()).execute().use {
                assertEquals("ok", it.body()!!.string())
            }
        } finally {
            // Stopped in finally so a failed call does not leave the port bound.
            server.stop(0)
        }
        // The handler had already run when execute returned the body, so agent is set by now.
        assertTrue(agent!!.startsWith("Mozilla/5.0 (Windows NT"))
    }
}
