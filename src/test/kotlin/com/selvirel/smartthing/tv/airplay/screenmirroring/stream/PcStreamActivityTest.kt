/*
 * Runs PcStreamActivity bound to a real AppService under Robolectric. It checks the start button,
 * the address and PIN lines, and the HTTP server that serves a page and an MJPEG stream on
 * 127.0.0.1. setUp writes the port and local-only settings first, then creates the service,
 * registers its binder for the screen's bind, and builds the screen. settle() pumps the main
 * looper and delivers every startService intent to the service, because Robolectric queues such
 * intents instead of running them. tap() clicks and then settles, so checks see the state after
 * the service has answered.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.stream

import android.content.ClipboardManager
import android.content.ComponentName
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.selvirel.smartthing.tv.airplay.screenmirroring.R
import com.selvirel.smartthing.tv.airplay.screenmirroring.service.AppService
import info.dvkr.screenstream.data.settings.SettingsImpl.Key
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PcStreamActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Port 0 lets the OS choose a free port. The socket is closed at once, and the port number is
     * passed to the app through prefs.
     */
    private val port = ServerSocket(0).use { it.localPort }
    private lateinit var service: ServiceController<AppService>
    private lateinit var activity: PcStreamActivity

    @Before
    fun setUp() {
        // commit() writes synchronously, so the settings are in place before the service and
        // screen are created below.
        prefs().putInt(Key.SERVER_PORT, port).putBoolean(Key.LOCAL_HOST_ONLY, true).commit()
        // The host's part: run the service that the screen binds and starts.
        service = Robolectric.buildService(AppService::class.java).create()
        // Without this registration, the screen's bindService would never connect under
        // Robolectric.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, AppService::class.java), service.get().onBind(null))
        activity = Robolectric.buildActivity(PcStreamActivity::class.java).setup().get()
        settle()
    }

    @After
    fun tearDown() {
        service.destroy()
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE.
     */
    private fun prefs() = app.getSharedPreferences(Key.PREFS, 0).edit()

    private fun settle() {
        // Three rounds are used because a delivered command can post more main-thread work, which
        // can start further commands.
        repeat(3) {
            shadowOf(Looper.getMainLooper()).idle()
            // nextStartedService removes the queued intent it returns. The loop therefore ends
            // when it gives null, after handing each intent to the service as a start command.
            while (true) service.withIntent(shadowOf(app).nextStartedService ?: break).startCommand(0, 0)
        }
    }

    private fun tap(id: Int) { activity.findViewById<android.view.View>(id).performClick(); settle() }
    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * Only the connection object is created here. The request is made on the first read of
     * inputStream, responseCode or contentType.
     */
    private fun get(path: String) = URL("http://127.0.0.1:$port$path").openConnection() as HttpURLConnection

    @Test
    fun startAndStopFollowTheService() {
        val button = activity.findViewById<Button>(R.id.btnStart)
        assertEquals("Start", button.text.toString())
        tap(R.id.btnStart)
        assertEquals("Stop", button.text.toString())
        // Besides its label, the button is marked activated while streaming.
        assertTrue(button.isActivated)
        tap(R.id.btnStart)
        assertEquals("Start", button.text.toString())
    }

    @Test
    fun streamingServesPageAndMjpegToClients() {
        tap(R.id.btnStart)
        // The page must link to the stream path it serves.
        assertTrue(get("/").inputStream.bufferedReader().readText().contains("stream.mjpeg"))
        val stream = get("/stream.mjpeg")
        assertTrue(stream.contentType.startsWith("multipart/x-mixed-replace"))
        val head = StringBuilder()
        val buffer = ByteArray(8192)
        // Reads until two part headers are seen, which means the first part is complete. The regex
        // is run over the whole accumulated text each time round.
        while (Regex("--screenstreamframe\r\nContent-Type: image/jpeg").findAll(head).count() < 2)
            // ISO-8859-1 maps each byte to exactly one char, so JPEG bytes survive in the text and
            // the marker check below works.
            head.append(String(buffer, 0, stream.inputStream.read(buffer), Charsets.ISO_8859_1))
        assertTrue(head.contains("\r\n\r\n\u00FF\u00D8")) // a JPEG begins each part
        // Advances the main looper's clock by a second, so the screen's delayed updates run before
        // the counts are read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // The still-open MJPEG connection is the one client expected.
        assertEquals("1", text(R.id.tvClientCount))
        assertTrue(text(R.id.tvTraffic).endsWith("Mbit/s"))
        stream.disconnect()
    }

    @Test
    fun wrongPinIsRefused() {
        // The PIN settings are written before starting, so the server starts with the PIN on.
        prefs().putBoolean(Key.ENABLE_PIN, true).putString(Key.SET_PIN, "4321").commit()
        tap(R.id.btnStart)
        assertEquals("PIN: ****", text(R.id.tvPin))
        // A wrong PIN gives 401.
        assertEquals(401, get("/?pin=1111").responseCode)
        // A request with no PIN gets a page with a PIN form field instead of the stream.
        assertTrue(get("/stream.mjpeg").inputStream.bufferedReader().readText().contains("name=\"pin\""))
        // With the right PIN, the page's stream link carries the PIN along.
        assertTrue(get("/?pin=4321").inputStream.bufferedReader().readText().contains("stream.mjpeg?pin=4321"))
    }

    @Test
    fun addressLineAndCopy() {
        val address = "http://127.0.0.1:$port"
        // With LOCAL_HOST_ONLY set, the shown address is loopback with the chosen port.
        assertEquals(address, text(R.id.tvIpAddress))
        tap(R.id.ivCopy)
        assertEquals(address, app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Address copied to the clipboard", ShadowToast.getTextOfLatestToast())
    }
}
