/*
 * Gives Glide an OkHttp client for loading GlideUrl models into InputStreams, with 30-second read
 * and write timeouts and a 60-second connect timeout. registerComponents builds the client, stores
 * it in the companion, and then swaps Glide's default URL loader for one that uses it, so other
 * code can reuse the same client.
 */
package com.dalrovan.kpopapp

import android.content.Context

import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.model.GlideUrl

import com.bumptech.glide.module.AppGlideModule as GlideModuleBase

import okhttp3.OkHttpClient as HttpClient

import java.io.InputStream
import java.util.concurrent.TimeUnit

@GlideModule
class MyAppGlideModule : GlideModuleBase() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val builder = HttpClient.Builder()

        builder.readTimeout(30, TimeUnit.SECONDS)
        builder.writeTimeout(30, TimeUnit.SECONDS)
        builder.connectTimeout(60, TimeUnit.SECONDS)

        val okHttpClient = builder.build()
        // This is assigned before the loader is registered. Because client is lateinit, reading it
        // before Glide has run registerComponents throws.
        client = okHttpClient
        registry.replace(GlideUrl::class.java, InputStream::class.java,
            com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader.Factory(okHttpClient))
    }

    companion object {
        /** The client registered above, once Glide has built its registry. */
        lateinit var client: HttpClient
    }
}
