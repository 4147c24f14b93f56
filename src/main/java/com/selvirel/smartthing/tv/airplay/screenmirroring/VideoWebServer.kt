/*
 * Reopens the file on every request, so a missing file gives 404 at request time. Without a Range
 * header the whole file is sent as 200. With one, the start and end are computed from the header
 * and the stream skips to the start. Both kinds of answer advertise byte ranges and a DLNA
 * streaming transfer mode.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring

import android.content.Context
import fi.iki.elonen.NanoHTTPD
import java.io.File
import java.io.FileInputStream

/**
 * Serves the one file at path, whatever the request path, on the given port, so the TV can fetch
 * what is cast. Answers Range requests (206 with Content-Range) so the TV can seek.
 */
class VideoWebServer(private val path: String, private val mimeType: String, port: Int, context: Context) : NanoHTTPD(port) {

    override fun serve(session: IHTTPSession): Response {
        val file = File(path)
        if (!file.isFile) return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not found")
        val length = file.length()
        val range = Regex("bytes=(\\d*)-(\\d*)").find(session.headers["range"].orEmpty())
        val response = if (range == null) {
            newFixedLengthResponse(Response.Status.OK, mimeType, FileInputStream(file), length)
        } else {
            val (first, last) = range.destructured
            // For a 1000-byte file: "bytes=200-" gives 200 to 999. "bytes=-100" is the last 100
            // bytes, 900 to 999. "bytes=500-2000" ends at 999.
            val start = if (first.isEmpty()) maxOf(0, length - (last.toLongOrNull() ?: 0)) else first.toLong()
            val end = if (first.isEmpty() || last.isEmpty()) length - 1 else minOf(last.toLong(), length - 1)
            // "bytes=-" gives a start equal to the length, so the answer is 416 with the file's
            // size.
            if (start > end || start >= length) {
                return newFixedLengthResponse(Response.Status.RANGE_NOT_SATISFIABLE, MIME_PLAINTEXT, "")
                    .apply { addHeader("Content-Range", "bytes */$length") }
            }
            val input = FileInputStream(file).apply { skip(start) }
            newFixedLengthResponse(Response.Status.PARTIAL_CONTENT, mimeType, input, end - start + 1)
                .apply { addHeader("Content-Range", "bytes $start-$end/$length") }
        }
        response.addHeader("Accept-Ranges", "bytes")
        response.addHeader("transferMode.dlna.org", "Streaming")
        return response
    }
}
