package com.dalrovan.kpopapp

import android.content.Context

import com.bumptech.glide.Glide
import com.bumptech.glide.Registry

import glidemodule.GlideModuleBase

import http.HttpClient

import java.io.InputStream
import java.util.concurrent.TimeUnit

import timing.DurationUtil

class MyAppGlideModule : GlideModuleBase() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val builder = HttpClient.Builder()

        // Reads and writes time out after 30 s, connects after 60 s.
        builder.readTimeout = DurationUtil.checkedMillis(30, TimeUnit.SECONDS)
        builder.writeTimeout = DurationUtil.checkedMillis(30, TimeUnit.SECONDS)
        builder.connectTimeout = DurationUtil.checkedMillis(60, TimeUnit.SECONDS)

        val okHttpClient = HttpClient(builder)
        // Glide's `InputStream` loads use the client built above.
        registry.i(InputStream::class.java,
            com.bumptech.glide.integration.okhttp3.b_2.a_2(okHttpClient))
    }
}
