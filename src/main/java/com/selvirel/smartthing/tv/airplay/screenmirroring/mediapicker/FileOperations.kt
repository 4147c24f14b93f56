/*
 * Lists media-store rows for photos, videos or audio as Media objects, newest first. Each public
 * function calls query with a collection URI and two switches that choose the extra columns. query
 * runs on the IO dispatcher, so callers must be in a coroutine and get a complete list at the end.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.mediapicker

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.text.format.DateUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Reads the phone's photos, videos and songs from the media store, newest first. */
object FileOperations {

    suspend fun queryImagesOnDevice(context: Context): List<Media> =
        query(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false, false)

    suspend fun queryVideosOnDevice(context: Context): List<Media> =
        query(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, false)

    suspend fun queryAudioOnDevice(context: Context): List<Media> =
        query(context, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, true, true)

    /**
     * timed adds the duration column and audio adds the artist column; audio is passed only with
     * timed, because the artist sits at index 4.
     */
    private suspend fun query(context: Context, collection: Uri, timed: Boolean, audio: Boolean) =
        withContext(Dispatchers.IO) {
            val list = ArrayList<Media>()
            // take keeps a prefix of this array, so the indexes 0 to 4 used below match the column
            // order: photos take 3 columns, videos 4 and audio 5. Reordering the array breaks
            // those reads.
            val columns = arrayOf(
                MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.DURATION,
                MediaStore.Audio.AudioColumns.ARTIST
            ).take(if (audio) 5 else if (timed) 4 else 3).toTypedArray()
            // A null cursor yields an empty list; use closes the cursor even if building an item
            // throws.
            context.contentResolver.query(
                collection, columns, null, null, "${MediaStore.MediaColumns.DATE_ADDED} DESC"
            )?.use { c ->
                while (c.moveToNext()) {
                    val id = c.getLong(0)
                    // Null strings become empty. A duration in milliseconds is cut to whole
                    // seconds for formatElapsedTime, so 125000 becomes 125, shown as "02:05".
                    list += Media(
                        id, ContentUris.withAppendedId(collection, id), c.getString(1) ?: "",
                        c.getString(2) ?: "",
                        if (timed) DateUtils.formatElapsedTime(c.getLong(3) / 1000) else "",
                        if (audio) c.getString(4) ?: "" else ""
                    )
                }
            }
            list
        }
}
