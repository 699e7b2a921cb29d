package com.dalrovan.kpopapp.util

import data.WallpaperDao
import listeners.b0_2

abstract class AppDatabase: b0_2() {
    /**
     * Subclasses supply the DAO, the only wallpaper access this type declares.
     */
    abstract fun getDao(): WallpaperDao
}
