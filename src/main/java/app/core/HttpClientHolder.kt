/*
 * Builds one shared OkHttp client when the companion loads, with 30-second read, write and connect
 * timeouts, a 90-second limit on each whole call, and an interceptor that puts a fixed browser
 * User-Agent on every request.
 */
package app.core

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import java.util.concurrent.TimeUnit

class HttpClientHolder {

    companion object {

        val httpClient: OkHttpClient = OkHttpClient.Builder().apply {
            val unit = TimeUnit.SECONDS
            readTimeout(30L, unit)
            writeTimeout(30L, unit)
            connectTimeout(30L, unit)
            callTimeout(90L, unit)

            // Add Interceptor
            interceptors().add(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    val originalRequest = chain.request()
                    // header replaces any User-Agent the caller already set rather than adding a
                    // second one.
                    val newRequest = originalRequest.newBuilder().header("User-Agent", "Mozilla/5.0 (Windows NT 6.1; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/107.0.0.0 Safari/537.36").build()
                    return chain.proceed(newRequest)
                }
            })
        }.build()

    }
}
