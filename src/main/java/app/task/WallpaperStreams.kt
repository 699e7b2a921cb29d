package app.task

import android.app.WallpaperManager
import android.graphics.Rect
import java.io.InputStream

object WallpaperStreams {

    /**
     * Sets the image as wallpaper cropped to rect, with backup allowed, on the screens in flag
     * (WallpaperManager.FLAG_SYSTEM / FLAG_LOCK); returns the new wallpaper id, 0 on failure.
     */
    fun setStreamWithCrop(manager: WallpaperManager, stream: InputStream, rect: Rect, flag: Int): Int =
        manager.setStream(stream, rect, true, flag)
}
