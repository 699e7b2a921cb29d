package app.io

import java.io.File

object FileHelper {

    /**
     * Copies source's bytes into target, replacing target when it already exists.
     */
    @JvmStatic
    fun copy(source: File, target: File) {
        source.copyTo(target, overwrite = true)
    }
}
