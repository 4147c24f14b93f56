/*
 * Runs the app's casting code against a StandInTv started on loopback before each test. Setup
 * points SsdpSearch at the TV's SSDP port through a system property, registers CastManager with
 * the app, and clears its device and Common.isConnected. After each test the device is
 * disconnected, the static CastControlsActivityNew.isFinish is reset and the TV is stopped. Tests
 * reach the TV through DevicePickerActivity's discovery or directly through connectDlna. They then
 * drive CastManager.playMedia or the control screens and check the commands the TV recorded. Most
 * steps are asynchronous, so waitFor polls each condition while running the main looper.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.cast

import com.selvirel.smartthing.tv.airplay.screenmirroring.connectDlna
import com.selvirel.smartthing.tv.airplay.screenmirroring.waitFor
import android.app.Activity
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.discovery.DiscoveryManager
import com.connectsdk.discovery.DiscoveryManagerListener
import com.connectsdk.discovery.SsdpSearch
import com.connectsdk.service.capability.MediaPlayer
import com.connectsdk.service.command.ServiceCommandError
import com.galnolix.CastManager
import com.galnolix.DialogHelper
import com.selvirel.smartthing.tv.airplay.screenmirroring.R
import com.selvirel.smartthing.tv.airplay.screenmirroring.VideoWebServer
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.DevicePickerActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.ImageControlActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.cast_control.CastControlsActivityNew
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.media_picker.MediaBrowseActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.api.TVType
import com.selvirel.smartthing.tv.airplay.screenmirroring.utils.Common
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.MediaChooserActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.StandInTv

/** Finding, connecting and controlling the stand-in TV on loopback through the app's cast code. */
@RunWith(RobolectricTestRunner::class)
class CastCoreTest {
    /**
     * Assigned in startTv before every test and stopped in stopTv.
     */
    private lateinit var tv: StandInTv
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startTv() {
        tv = StandInTv.start(0, 0)
        // Discovery sends its search to the address in this property.
        // withNoTvTheNotFoundDialogShowsAndRetrySearchesAgain points it elsewhere, then back at
        // this port.
        System.setProperty(SsdpSearch.ADDRESS_PROPERTY, "127.0.0.1:${tv.ssdpPort()}")
        CastManager.register(app)
        // CastManager's instance is shared across tests, so a device left by an earlier test is
        // dropped here.
        CastManager.getInstance().connectableDevice = null
        Common.isConnected = false
    }

    @After
    fun stopTv() {
        // The ?. skips the disconnect in tests that never connected.
        CastManager.getInstance().connectableDevice?.disconnect()
        CastControlsActivityNew.isFinish = false
        tv.stop()
    }

    /**
     * Friendly names of the devices the picker lists, keeping null for a device that is itself
     * null.
     */
    private fun names(picker: DevicePickerActivity) = picker.castDeviceSet.map { it?.friendlyName }

    /** The picker once a search round has listed the stand-in TVs (and dropped those of earlier tests). */
    private fun pickerWithTvs(intent: Intent): DevicePickerActivity {
        val found = mutableSetOf<ConnectableDevice?>()
        val listener = object : DiscoveryManagerListener {
            override fun onDeviceAdded(manager: DiscoveryManager?, device: ConnectableDevice?) { found += device }
            override fun onDeviceUpdated(manager: DiscoveryManager?, device: ConnectableDevice?) {}
            override fun onDeviceRemoved(manager: DiscoveryManager?, device: ConnectableDevice?) {}
            override fun onDiscoveryFailed(manager: DiscoveryManager?, error: ServiceCommandError?) {}
        }
        // The listener is attached to the shared DiscoveryManager and never removed, so it
        // collects every device added from here on.
        DiscoveryManager.getInstance().addListener(listener)
        found.clear() // those known from earlier tests
        val picker = Robolectric.buildActivity(DevicePickerActivity::class.java, intent.setClass(app, DevicePickerActivity::class.java)).setup().get()
        // Waits until exactly two devices, the Roku and DLNA faces, were added in this round and
        // the picker lists just those. Comparing with toSet() ignores order and repeated entries
        // in castDeviceSet.
        waitFor("the TVs") { found.size == 2 && picker.castDeviceSet.toSet() == found }
        return picker
    }

    /** The stand-in TV, connected as CastManager's TV, with a screen to cast from. */
    private fun connectedTv(): Activity {
        connectDlna(tv)
        // The plain activity set as CastManager.context is where playMedia's dialogs and started
        // screens are recorded, which the tests read back.
        return Robolectric.buildActivity(Activity::class.java).setup().get().also { CastManager.context = it }
    }

    /** Casts a clip from a control screen (none opens) and waits until it plays. */
    private fun playClip() {
        // The last argument is true here, while playMediaSendsTheUrlAndOpensTheControls passes
        // false and gets the control screen.
        CastManager.getInstance().playMedia("http://127.0.0.1:1/clip.mp4", "video/mp4", "Clip", "", "",
            null as MediaPlayer.LaunchListener?, null, 0, true)
        // mediaObject becomes non-null once the launch has gone through.
        waitFor("the launch") { CastManager.getInstance().mediaObject != null }
    }

    @Test
    fun discoveryListsTheStandInTvsOverLoopback() {
        val picker = pickerWithTvs(Intent())
        // A single StandInTv answers as two devices. filterNotNull and sorted make the check
        // ignore nulls and order.
        assertEquals(listOf(StandInTv.ROKU_NAME, StandInTv.DLNA_NAME), names(picker).filterNotNull().sorted())
        val roku = picker.castDeviceSet.first { it?.friendlyName == StandInTv.ROKU_NAME }
        assertTrue(TVType.isRokuTV(roku))
        assertFalse(TVType.isRokuTV(picker.castDeviceSet.first { it?.friendlyName == StandInTv.DLNA_NAME }))
        // The address is taken from the loopback SSDP response.
        assertEquals("127.0.0.1", roku!!.ipAddress)
    }

    /** Taps the stand-in TV's row in the picker and waits for the connection. */
    private fun connectFromPicker(intent: Intent): DevicePickerActivity {
        val picker = pickerWithTvs(intent)
        val list = picker.binding.rcvDevices
        list.measure(0, 0)
        // Layout creates the rows as the list's children, so the row whose name matches the DLNA
        // face can be found and clicked.
        list.layout(0, 0, 1000, 2000)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_friendly_name).text == StandInTv.DLNA_NAME }.performClick()
        // The connection completes asynchronously. It then shows up in CastManager, in
        // Common.isConnected, in a toast carrying the TV's name, and in the picker finishing.
        waitFor("the connection") { CastManager.getInstance().isConnected }
        assertEquals(StandInTv.DLNA_NAME, CastManager.getInstance().connectableDevice.friendlyName)
        assertTrue(Common.isConnected)
        assertEquals("${StandInTv.DLNA_NAME} connected", ShadowToast.getTextOfLatestToast())
        assertTrue(picker.isFinishing)
        return picker
    }

    @Test
    fun tappingATvConnectsItAndOpensTheChooser() {
        val picker = connectFromPicker(Intent())
        // Without the isCast extra, the picker continues to MediaChooserActivity.
        assertEquals(MediaChooserActivity::class.java.name, shadowOf(picker).nextStartedActivity.component!!.className)
    }

    @Test
    fun pickedFromACastingScreenThePickerJustCloses() {
        // With isCast true, the picker finishes without starting anything.
        assertNull(shadowOf(connectFromPicker(Intent().putExtra("isCast", true))).nextStartedActivity)
    }

    @Test
    fun withNoTvTheNotFoundDialogShowsAndRetrySearchesAgain() {
        // Discovery is pointed where the TV is not listening, so the search round finds nothing.
        System.setProperty(SsdpSearch.ADDRESS_PROPERTY, "127.0.0.1:9")
        val picker = Robolectric.buildActivity(DevicePickerActivity::class.java).setup().get()
        Thread.sleep(2500) // the search round, which finds nothing
        // Eight seconds of looper time let the picker's delayed not-found check run and show its
        // AlertDialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8))
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(app.getString(R.string.device_not_found), dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text)
        // Discovery is pointed back at the TV before Retry, so the new round finds it.
        System.setProperty(SsdpSearch.ADDRESS_PROPERTY, "127.0.0.1:${tv.ssdpPort()}")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the TV after retry") { StandInTv.DLNA_NAME in names(picker) }
    }

    @Test
    fun playMediaSendsTheUrlAndOpensTheControls() {
        val screen = connectedTv()
        var done = false
        CastManager.getInstance().playMedia("http://127.0.0.1:1/clip.mp4", "video/mp4", "Clip", "Local Media", "",
            object : CastManager.onEvent {
                override fun onSuccess() { done = true }
                override fun onFailed() {}
            }, null, 0, false)
        waitFor("the launch") { done }
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading is android.app.ProgressDialog && !loading.isShowing) // shown, then dismissed
        // The TV records SetAVTransportURI with the URL and title, and later Play.
        assertEquals("SetAVTransportURI http://127.0.0.1:1/clip.mp4 (Clip)", tv.commands.first { it.startsWith("Set") })
        assertTrue(tv.commands.any { it.startsWith("Play") })
        // A video opens CastControlsActivityNew, recorded on the activity set as
        // CastManager.context.
        assertEquals(CastControlsActivityNew::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertEquals("Clip", CastManager.getInstance().mediaObject.getTitle())
    }

    @Test
    fun aLaterScreenGetsALoadingDialogOfItsOwn() {
        val first = Robolectric.buildActivity(Activity::class.java).setup()
        // Two calls for the same live activity return the same helper. Once that activity is
        // destroyed, a new activity gets a helper whose context wraps the new activity.
        val dialog = DialogHelper.getInstance(first.get())
        assertSame(dialog, DialogHelper.getInstance(first.get()))
        first.pause().stop().destroy()
        val second = Robolectric.buildActivity(Activity::class.java).setup().get()
        val next = DialogHelper.getInstance(second)
        assertSame(second, (next.context as ContextWrapper).baseContext)
    }

    @Test
    fun anImageOpensTheImageScreenWhoseStopReachesTheTv() {
        val screen = connectedTv()
        // An image is launched the same way, with the MIME type image/jpeg.
        CastManager.getInstance().playMedia("http://127.0.0.1:1/photo.jpg", "image/jpeg", "Photo", "", "",
            null as MediaPlayer.LaunchListener?, null, 0, false)
        waitFor("Play") { tv.commands.contains("Play") }
        var intent: Intent? = null
        // The image screen starts asynchronously, so its intent is captured inside the wait.
        // nextStartedActivity consumes the intent, so the first non-null one has to be kept.
        waitFor("the image screen") { shadowOf(screen).nextStartedActivity?.also { intent = it } != null }
        assertEquals("http://127.0.0.1:1/photo.jpg", intent!!.getStringExtra("uri"))
        // ImageControlActivity is built from that intent. Its stop button sends Stop to the TV and
        // finishes the screen.
        val image = Robolectric.buildActivity(ImageControlActivity::class.java, intent).setup().get()
        image.binding.stop.performClick()
        waitFor("Stop") { tv.commands.contains("Stop") }
        assertTrue(image.isFinishing)
    }

    @Test
    fun theControlScreenPausesSeeksSetsVolumeAndStops() {
        connectedTv()
        playClip()
        val controls = Robolectric.buildActivity(CastControlsActivityNew::class.java).setup().get()
        val b = controls.binding
        // The TV's default duration shows as 2:00. Waiting for a non-empty position as well means
        // the screen has read the playing state before the taps.
        waitFor("the duration") { b.streamDuration.text == "2:00" && b.streamPosition.text.isNotEmpty() }
        assertEquals("Clip", b.tbTitle.text)
        b.play.performClick()
        // The clip is playing, so the play button sends Pause.
        waitFor("Pause") { tv.commands.contains("Pause") }
        b.ivForward10Sec.performClick()
        // Forward 10 s from a position under ten seconds seeks to somewhere in 0:00:1x, so only
        // that prefix is checked.
        waitFor("Seek") { tv.commands.any { it.startsWith("Seek 0:00:1") } }
        b.volumeUp.performClick()
        waitFor("SetVolume") { tv.commands.contains("SetVolume 21") }
        b.ivVolume.performClick()
        // The volume icon mutes.
        waitFor("SetMute") { tv.commands.contains("SetMute 1") }
        b.stop.performClick()
        waitFor("Stop") { tv.commands.contains("Stop") }
        assertTrue(controls.isFinishing)
        // Stop also finishes the screen and clears CastManager's media object.
        assertNull(CastManager.getInstance().mediaObject)
    }

    @Test
    fun theEndOfTheVideoShowsPlayForAReplay() {
        // A 1.5 s clip ends during the wait and sets the static isFinish, which stopTv resets.
        tv.durationMs = 1500
        connectedTv()
        playClip()
        val controls = Robolectric.buildActivity(CastControlsActivityNew::class.java).setup().get()
        waitFor("the end") { CastControlsActivityNew.isFinish }
        // After the end, the play button shows the play arrow again so the clip can be replayed.
        assertEquals(R.drawable.ic_play_arrow_white_36dp, shadowOf(controls.binding.play.drawable).createdFromResId)
    }

    @Test
    fun theTvIconsDialogDisconnectsAndTheControlsClose() {
        connectedTv()
        // connectDlna does not set Common.isConnected, so it is set by hand to match a picker
        // connection.
        Common.isConnected = true
        playClip()
        val controls = Robolectric.buildActivity(CastControlsActivityNew::class.java).setup().get()
        // An image MediaBrowseActivity supplies the TV icon, whose dialog names the connected TV.
        val picker = Robolectric.buildActivity(MediaBrowseActivity::class.java, Intent().putExtra("mediaType", "image")).setup().get()
        picker.findViewById<ImageView>(R.id.icTv).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(StandInTv.DLNA_NAME, dialog.findViewById<TextView>(R.id.tvNameTv).text)
        // Disconnect clears CastManager's device and the connected flag, swaps the icon to
        // ic_tv_off, and finishes the control screen already open.
        dialog.findViewById<View>(R.id.btnDisconnect).performClick()
        assertNull(CastManager.getInstance().connectableDevice)
        assertFalse(Common.isConnected)
        assertEquals(R.drawable.ic_tv_off, shadowOf(picker.findViewById<ImageView>(R.id.icTv).drawable).createdFromResId)
        assertTrue(controls.isFinishing)
    }

    @Test
    fun theWebServerServesTheFileAndByteRanges() {
        // An 8-byte file, so the byte offsets below are easy to follow.
        val file = File(app.cacheDir, "clip.txt").apply { writeText("abcdefgh") }
        val server = VideoWebServer(file.path, "video/mp4", 0, app).apply { start() }
        try {
            val url = URL("http://127.0.0.1:${server.listeningPort}/clip")
            assertEquals("abcdefgh", url.readText())
            val ranged = url.openConnection() as HttpURLConnection
            // Ranges are inclusive: offsets 2, 3 and 4 of abcdefgh give cde. The response has
            // status 206 and Content-Range bytes 2-4/8, where 8 is the file's full length.
            ranged.setRequestProperty("Range", "bytes=2-4")
            assertEquals(206, ranged.responseCode)
            assertEquals("bytes 2-4/8", ranged.getHeaderField("Content-Range"))
            assertEquals("cde", ranged.inputStream.reader().readText())
        } finally {
            // Stopped in finally, so a failed assertion does not leave the server listening.
            server.stop()
        }
    }
}
