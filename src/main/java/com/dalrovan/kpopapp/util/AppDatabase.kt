/*
 * Room database with one Wallpaper table at schema version 1; getDao gives its DAO.
 */
package com.dalrovan.kpopapp.util

import androidx.room.Database
import androidx.room.RoomDatabase
import data.Wallpaper
import data.WallpaperDao

@Database(entities = [Wallpaper::class], version = 1, exportSchema = false)
abstract class AppDatabase: RoomDatabase() {
    abstract fun getDao(): WallpaperDao
}
