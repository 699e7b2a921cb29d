/*
 * Opens the full-size image screen for one favorite wallpaper: when called as a no-argument
 * function, it puts the wallpaper into an intent for BigImageActivity and starts it.
 */
package com.dalrovan.kpopapp.activity

import android.content.Intent
import data.Wallpaper

class FavoriteWallpaperAction(
    private val activity: FavoritesActivity,
    private val wallpaper: Wallpaper,
) : () -> Unit {
    override fun invoke() {
        //开启看壁纸
        BigImageActivity.defaultFlag
        val context = activity
        val targetClass = BigImageActivity::class.java
        val intent = Intent(context, targetClass)
        intent.apply {
            // StarActivity sends wallpapers to the same screen under this same "wallpaper" key.
            putExtra("wallpaper", wallpaper)
        }
        context.startActivity(intent)
    }
}
