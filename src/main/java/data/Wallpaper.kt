package data

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * A wallpaper shown in the lists and saved as a favourite. Serializable so it travels as the
 * "wallpaper" extra; id 0 lets Room assign one on insert, and createdAt is set when it is saved.
 * url is a field so the Java listeners read it directly.
 */
@Entity(tableName = "wallpaper")
data class Wallpaper(
    @PrimaryKey(autoGenerate = true) val id: Int,
    var createdAt: Long,
    @JvmField val url: String?,
    val title: String?,
) : Serializable
