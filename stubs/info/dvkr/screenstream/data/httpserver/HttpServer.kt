// Stands in for ScreenStream's HTTP server (Ktor in the data module, not published): a plain
// ServerSocket on the configured port serving the page, the MJPEG stream and the PIN check.
package info.dvkr.screenstream.data.httpserver

import info.dvkr.screenstream.data.image.FrameSource
import info.dvkr.screenstream.data.model.HttpClient
import info.dvkr.screenstream.data.settings.SettingsReadOnly
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlin.concurrent.thread

class HttpServer(private val settings: SettingsReadOnly, private val frames: FrameSource) {
    private val serverSocket = ServerSocket(
        settings.severPort, 50, if (settings.localHostOnly) InetAddress.getLoopbackAddress() else null
    ) // throws if the port is in use
    private val sockets = ConcurrentHashMap.newKeySet<Socket>()
    private val clientMap = ConcurrentHashMap<Long, HttpClient>()
    private val goneAt = ConcurrentHashMap<Long, Long>()
    private val nextId = AtomicLong()
    private val sentBytes = AtomicLong()

    /** Stream clients; a disconnected one stays listed for 5 s. */
    val clients: List<HttpClient>
        get() {
            val now = System.currentTimeMillis()
            goneAt.filterValues { now - it > 5000 }.keys.forEach { clientMap.remove(it); goneAt.remove(it) }
            return clientMap.values.sortedBy { it.id }
        }

    /** Bytes sent since the last call. */
    fun takeSentBytes(): Long = sentBytes.getAndSet(0)

    fun start() = thread(isDaemon = true, name = "HttpServer") {
        while (!serverSocket.isClosed) {
            val socket = try { serverSocket.accept() } catch (e: Exception) { break }
            sockets.add(socket)
            thread(isDaemon = true) { try { socket.use { serve(it) } } catch (ignored: Exception) { } finally { sockets.remove(socket) } }
        }
    }

    fun stop() {
        serverSocket.close()
        sockets.forEach { it.close() }
    }

    private fun serve(socket: Socket) {
        socket.soTimeout = 10_000 // a connection that sends no request is dropped
        val reader = socket.getInputStream().bufferedReader()
        val target = reader.readLine()?.split(" ")?.getOrNull(1) ?: return
        while (reader.readLine()?.isNotEmpty() == true) { } // the headers are not needed
        val path = target.substringBefore('?')
        val query = target.substringAfter('?', "").split('&').associate { it.substringBefore('=') to it.substringAfter('=', "") }
        val pin = query["pin"]?.let { URLDecoder.decode(it, "UTF-8") }
        val out = socket.getOutputStream()
        when {
            settings.enablePin && pin != settings.pin ->
                out.respond(if (pin == null) "200 OK" else "401 Unauthorized", "text/html", pinPage(pin != null))
            path == "/" -> out.respond("200 OK", "text/html", page())
            path == "/stream.mjpeg" -> stream(out, socket.inetAddress.hostAddress ?: "")
            else -> out.respond("404 Not Found", "text/plain", "Not found")
        }
    }

    private fun OutputStream.respond(status: String, type: String, body: String) {
        val bytes = body.toByteArray()
        write("HTTP/1.1 $status\r\nContent-Type: $type; charset=utf-8\r\nContent-Length: ${bytes.size}\r\nConnection: close\r\n\r\n".toByteArray())
        write(bytes)
        flush()
    }

    private fun page() = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>ScreenStream</title></head>" +
            "<body style=\"margin:0;background:#000;text-align:center\"><img style=\"max-width:100%\" src=\"stream.mjpeg" +
            (if (settings.enablePin) "?pin=${settings.pin}" else "") + "\"></body></html>"

    private fun pinPage(wrong: Boolean) = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>ScreenStream</title></head><body>" +
            (if (wrong) "<p>Wrong PIN</p>" else "") +
            "<form method=\"get\" action=\"/\">PIN: <input name=\"pin\" type=\"password\"> <button>OK</button></form></body></html>"

    private fun stream(out: OutputStream, address: String) {
        val id = nextId.incrementAndGet()
        clientMap[id] = HttpClient(id, address, isSlowConnection = false, isDisconnected = false, isBlocked = false)
        try {
            out.write("HTTP/1.1 200 OK\r\nContent-Type: multipart/x-mixed-replace; boundary=$BOUNDARY\r\nCache-Control: no-cache\r\nConnection: close\r\n\r\n".toByteArray())
            while (true) {
                val jpeg = frames.nextJpeg()
                val head = "--$BOUNDARY\r\nContent-Type: image/jpeg\r\nContent-Length: ${jpeg.size}\r\n\r\n".toByteArray()
                out.write(head); out.write(jpeg); out.write("\r\n".toByteArray()); out.flush()
                sentBytes.addAndGet(head.size + jpeg.size + 2L)
                Thread.sleep(FRAME_DELAY_MS)
            }
        } finally {
            clientMap[id] = clientMap.getValue(id).copy(isDisconnected = true)
            goneAt[id] = System.currentTimeMillis()
        }
    }

    companion object {
        const val BOUNDARY = "screenstreamframe"
        private const val FRAME_DELAY_MS = 100L
    }
}
