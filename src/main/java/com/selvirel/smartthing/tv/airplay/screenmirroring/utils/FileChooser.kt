package com.selvirel.smartthing.tv.airplay.screenmirroring.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

object FileChooser {
    /**
     * A file path for [uri]: a file:// or plain path as is; a content:// item is copied into the
     * cache folder (keeping its display name, which carries the extension) and that copy's path
     * is returned.
     */
    fun getPathFromInputStreamUri(context: Context, uri: Uri): String {
        // Other schemes are not copied; a URI with no path is returned whole as a string.
        if (uri.scheme != ContentResolver.SCHEME_CONTENT) return uri.path ?: uri.toString()
        var name: String? = null
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) name = it.getString(0)
        }
        val dir = File(context.cacheDir, "cast").apply { mkdirs() }
        // The name falls back from the display name to the last path segment, then to "media"; a
        // cached file of the same name is overwritten.
        val file = File(dir, name ?: uri.lastPathSegment?.substringAfterLast('/') ?: "media")
        context.contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
        return file.absolutePath
    }
}
