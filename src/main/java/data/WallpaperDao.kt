package data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

/**
 * Favourite wallpapers, looked up and removed by their url.
 */
@Dao
interface WallpaperDao {

    @Query("SELECT * FROM wallpaper WHERE url = :url LIMIT 1")
    fun findById(url: String): Wallpaper?

    @Insert
    fun insert(wallpaper: Wallpaper)

    @Query("DELETE FROM wallpaper WHERE url = :url")
    fun deleteById(url: String)

    /**
     * All saved wallpapers, the most recently saved first.
     */
    @Query("SELECT * FROM wallpaper ORDER BY createdAt DESC")
    fun getAll(): List<Wallpaper>
}
