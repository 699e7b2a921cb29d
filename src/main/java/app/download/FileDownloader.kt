package app.download

import app.core.HttpClientHolder
import com.dalrovan.kpopapp.MyApp
import okhttp3.Request
import java.io.File

object FileDownloader {

    /**
     * Fetches url with the shared client into fileName in the app's cache dir and returns that
     * file; null when the request fails or the server answers with an error. Blocks, so callers
     * run it off the main thread.
     */
    fun download(url: String, fileName: String): File? {
        return try {
            val request = Request.Builder().url(url).build()
            HttpClientHolder.httpClient.newCall(request).execute().use { response ->
                val body = response.body()
                if (!response.isSuccessful || body == null) {
                    null
                } else {
                    val file = File(MyApp.getApp().cacheDir, fileName)
                    body.byteStream().use { input ->
                        file.outputStream().use { output -> input.copyTo(output) }
                    }
                    file
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
