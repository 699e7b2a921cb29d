/*
 * Downloads an audio file, publishes it as a ringtone-type media entry, then reports the outcome
 * to a task. invoke runs save and hands the resulting Uri to report; save can also be called alone
 * with a different flag column. From Android Q the file goes through MediaStore into the ringtones
 * folder and its bytes are streamed into the new entry. On older versions it is copied into the
 * external Ringtones directory, scanned, and exposed through a FileProvider or file Uri. A null
 * Uri at the end becomes setEmpty; anything else becomes a posted null.
 */
package app.task

import android.content.ContentValues
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import androidx.core.content.FileProvider

import app.core.LiveDataTask
import app.download.FileDownloader
import app.io.FileHelper

import com.dalrovan.kpopapp.MyApp

import java.io.File
import java.io.FileInputStream
import java.io.OutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class DownloadRingtoneTaskStart(private val ringtoneTask : LiveDataTask<Any?>,
                                private val url : String,
                                private val fileName : String,
                                continuation: Continuation<*>?) : suspend () -> Unit {
    /**
     * report runs only after save has returned, so the task sees the final Uri or null.
     */
    override suspend operator fun invoke() = report(save())

    /**
     * The download and publishing step alone, shared with SetRingtoneStartCoroutine; kind, when
     * given, is the MediaStore flag column (IS_RINGTONE, ...) set on the new entry, else
     * IS_RINGTONE.
     */
    suspend fun save(kind: String? = null): Uri? = withContext(Dispatchers.IO) {
            // Stays null when the download yields no file, so both branches fall through to an
            // empty report.
            var uri: Uri? = null
            var originalFile = FileDownloader.download(url, fileName)
            // Android Q added RELATIVE_PATH and scoped storage, so from there the file goes in
            // through the content resolver instead of a direct path.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                if (originalFile != null) {
                    val resolver = MyApp.getApp().contentResolver
                    val audioCollection =
                        MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                    val contentValues = ContentValues()

                    contentValues.put(MediaStore.Audio.Media.DISPLAY_NAME, originalFile.name)
                    contentValues.put(MediaStore.Audio.Media.MIME_TYPE, "audio/mpeg")
                    // Filed among the ringtones, as the older-version path copies it.
                    contentValues.put(MediaStore.Audio.Media.RELATIVE_PATH, Environment.DIRECTORY_RINGTONES)
                    // Example: save(MediaStore.Audio.Media.IS_NOTIFICATION) marks the entry as a
                    // notification sound, while save() marks it IS_RINGTONE.
                    contentValues.put(kind ?: MediaStore.Audio.Media.IS_RINGTONE, true)
                    // insert can return null; then no bytes are written and the null Uri is
                    // reported as empty.
                    uri = resolver.insert(audioCollection, contentValues)
                    if (uri != null) {
                        val output: OutputStream? = resolver.openOutputStream(uri)
                        if (output != null) {
                            output.use { output ->
                                val buffer = ByteArray(8 * 1024) // or other buffer size
                                FileInputStream(originalFile).use { input ->
                                    var read: Int
                                    // read returns -1 at end of file, and each pass writes exactly
                                    // the count read, so a short final chunk is not padded.
                                    while ((input.read(buffer).also { read = it }) >= 0) {
                                        output.write(buffer, 0, read)
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                if (originalFile != null) {
                    // 旧版本
                    val root = File(Environment.getExternalStorageDirectory(),
                        Environment.DIRECTORY_RINGTONES
                    )
                    if (!root.exists()) {
                        // mkdir creates only the last level, so this depends on the external
                        // storage root already existing.
                        root.mkdir()
                    }
                    val ringtone = File(root, originalFile.name)
                    FileHelper.copy(originalFile, ringtone)
                    // Rebinding to the copy makes the returned Uri point at the Ringtones copy
                    // rather than the downloaded file.
                    originalFile = ringtone
                    val exportPath = ringtone.absolutePath
                    val FILE_TYPE_MP3 = "audio/mpeg"

                    // The scan has no callback, so the Uri below is returned without waiting for
                    // the media database to index the file.
                    MediaScannerConnection.scanFile(
                        MyApp.getApp(),
                        arrayOf(exportPath),
                        arrayOf(FILE_TYPE_MP3),
                        null
                    )
                    uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        FileProvider.getUriForFile(MyApp.getApp(), "com.example.ringtones.fileprovider", originalFile)
                    } else {
                        // Before Android N
                        Uri.fromFile(originalFile)
                    }
                }
            }
            uri
        }

    /**
     * A null value means the download, insert or copy produced nothing. Any Uri counts as success
     * and is posted as null, carrying no data.
     */
    private fun report(loadTask: Uri?) {
        when {
            loadTask == null -> {
                LiveDataTask.setEmpty(ringtoneTask)
                return
            }
            else -> ringtoneTask.postValue(null)
        }
    }
}
