package com.dalrovan.kpopapp

import android.app.Application
import com.bumptech.glide.Glide
import com.github.piasy.biv.BigImageViewer
import com.github.piasy.biv.loader.glide.GlideImageLoader

import activation.ActivateContinuation

import adconfig.AdRequestSettings

import adsdk.AdSdkState

import adsinit.AdsStarter

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler

import fetch.FetchContinuation

import holder.SharedHolder

import platform.AppHandle

import remoteconfig.ConfigProvider

import results.ResultDiscarder

import source.ContextSource

import startup.InitListener

import java.util.concurrent.Executors

/**
 * Application entry point; it publishes itself in the companion `app` before any other start-up
 * step runs.
 */
class MyApp : Application() {
    override fun onCreate() {
        super.onCreate()
        // Assigned first so that `AppHolder.getApp()` works for code triggered by the steps below.
        app = this
        instance = this
        // The wallpaper viewer's BigImageView loads through Glide; its loader puts a progress
        // listener on the client that MyAppGlideModule registered (built with Glide's registry).
        Glide.get(this).registry
        BigImageViewer.initialize(GlideImageLoader.with(this, MyAppGlideModule.client))

        SharedHolder.instance = SharedHolder(0, ContextSource(this))
        AdsStarter.start(this, InitListener())
        val testDeviceIds = listOf("YOUR_TEST_DEVICE_ID")
        val configuration = AdRequestSettings(testDeviceIds)
        val sdkState = AdSdkState.getInstance()
        // The settings are swapped under the SDK state lock, so readers holding the lock see
        // either the old object or the new one.
        synchronized(sdkState.lock) {
            val previous = sdkState.requestSettings
            sdkState.requestSettings = configuration
            // An attached client requires the previous settings to be present
            if (sdkState.client != null) {
                previous!!
            }
        }
        val firebaseApp = AppHandle.getInstance()
        firebaseApp.verify()
        val firebaseRemoteConfig = firebaseApp.components.get(ConfigProvider::class.java).getDefault()
        val fetchHandler = firebaseRemoteConfig.fetchHandler
        // Falls back to the default (12 hours) when no stored minimum fetch interval exists.
        val minimumInterval = fetchHandler.metadata.settings.getLong(
            "minimum_fetch_interval_in_seconds", ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS
        )
        // Fetches the remote config and activates it once the fetch succeeds
        fetchHandler.fetchedConfigsCache.get()
            .continueWithTask(fetchHandler.executor, FetchContinuation(fetchHandler, minimumInterval))
            .onSuccessTask(ResultDiscarder())
            .onSuccessTaskOn(firebaseRemoteConfig.executor, ActivateContinuation(firebaseRemoteConfig))
            .addOnCompleteListener(Executors.newCachedThreadPool()) { }
    }

    class AppHolder {
        companion object {
            /**
             * Throws `UninitializedPropertyAccessException` if called before `MyApp.onCreate` has
             * assigned `app`. Kotlin's `lazy` does not cache a failed initializer, so a later call
             * can still succeed.
             */
            @JvmStatic
            fun getApp(): Application = appLazy.value
        }
    }

    companion object {
        lateinit var app: MyApp

        // Resolves the application instance on first access
        val appLazy = lazy { app }

        // Java reads this as the static field `MyApp.instance`; assigned next to `app`.
        lateinit var instance: MyApp
        @JvmStatic fun getApp(): Application = appLazy.value
        fun getApps(): Application = appLazy.value
        val context: Application get() = appLazy.value
    }
}
