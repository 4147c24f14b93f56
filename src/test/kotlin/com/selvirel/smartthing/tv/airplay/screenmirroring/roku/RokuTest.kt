/*
 * Drives the app's Roku screens under Robolectric against a StandInTv on loopback and checks which
 * commands reach the TV. Before each test, startTv starts a new StandInTv and points SSDP
 * discovery, the "roku.port" property and CastClient's address at it. That order matters, because
 * the screens are built only inside the tests, after this setup. Media items are small cache files
 * whose text is known. served() turns the TV's nth "input" command back into that text by fetching
 * the URL in its u parameter, so tests can compare what was sent with what the file holds.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.roku

import com.selvirel.smartthing.tv.airplay.screenmirroring.wifiOnLoopback
import com.selvirel.smartthing.tv.airplay.screenmirroring.waitForCommand
import com.selvirel.smartthing.tv.airplay.screenmirroring.waitFor
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.connectsdk.discovery.SsdpSearch
import com.selvirel.smartthing.tv.airplay.screenmirroring.R
import com.selvirel.smartthing.tv.airplay.screenmirroring.mediapicker.Media
import java.io.File
import java.net.URL
import org.fourthline.cling.android.AndroidUpnpServiceImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInTv

/** The Roku screens against the stand-in TV (which also answers as a Roku) on loopback. */
@RunWith(RobolectricTestRunner::class)
class RokuTest {
    /**
     * A new TV for every test, created in startTv and stopped in stopTv.
     */
    private lateinit var tv: StandInTv
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startTv() {
        // The ports are read back from tv below rather than fixed here.
        tv = StandInTv.start(0, 0)
        // SsdpSearch reads this address property, so it must be set before any screen starts a
        // search.
        System.setProperty(SsdpSearch.ADDRESS_PROPERTY, "127.0.0.1:${tv.ssdpPort()}")
        System.setProperty("roku.port", "${tv.httpPort()}")
        // Commands sent through CastClient go to this address, together with the "roku.port" port
        // set just above.
        CastClient.setIp("127.0.0.1")
        wifiOnLoopback(app)
    }

    @After
    fun stopTv() = tv.stop()

    /** A media item whose file holds [text]. */
    private fun media(id: Long, text: String, mime: String) = Media(id, Uri.fromFile(
        File(app.cacheDir, "m$id").apply { writeText(text) }), "m$id", mime)

    /** Waits for the [n]th "input" command and returns the bytes its u parameter serves. */
    private fun served(n: Int, type: String): String {
        // n is 1-based and counts only "input" commands in arrival order, so earlier inputs count
        // toward it. For example, served(2, "v") waits until two inputs have been recorded.
        waitFor("input $n") { tv.commands.count { it.startsWith("input") } >= n }
        val input = tv.commands.filter { it.startsWith("input") }[n - 1]
        // The assertion message is the command itself, so a failure shows what was actually sent.
        // The tests pass "p" for a photo and "v" for a video.
        assertTrue(input, input.startsWith("input 15985?t=$type&"))
        return URL(Regex("[?&]u=([^&]*)").find(input)!!.groupValues[1]).readText()
    }

    @Test
    fun pickerFindsTheStandInRokuAndTappingItOpensTheCastMenu() {
        // Undoes startTv's setIp. The "keypress Home" check below can then pass only if tapping
        // the row gives CastClient the discovered TV's address.
        CastClient.setIp(null)
        // Robolectric does not run a real bindService, so a binder from a real
        // AndroidUpnpServiceImpl is registered for the picker's bind to receive.
        val binder = Robolectric.setupService(AndroidUpnpServiceImpl::class.java).onBind(null)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, AndroidUpnpServiceImpl::class.java), binder)
        val screen = Robolectric.buildActivity(RokuDevicePickerActivity::class.java).setup()
        val picker = screen.get()
        val list = picker.binding.rcvDevices
        // Discovery runs off the main thread, so the test polls until the adapter has a row.
        waitFor("the Roku") { list.adapter!!.itemCount > 0 }
        // A RecyclerView creates no child views until it is measured and laid out, so
        // getChildAt(0) below would be null without these two calls.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        // Only the Roku is listed, not the DLNA TV that answers too.
        assertEquals(1, list.adapter!!.itemCount)
        val row = list.getChildAt(0)
        assertEquals(StandInTv.ROKU_NAME, row.findViewById<TextView>(R.id.tv_friendly_name).text)
        row.performClick()
        // nextStartedActivity returns the intent the row tap started, which Robolectric records
        // but does not launch.
        assertEquals(CastRokuActivity::class.java.name, shadowOf(picker).nextStartedActivity.component!!.className)
        CastClient.sendRemoteKey(RokuKey.HOME)
        tv.waitForCommand("keypress Home")
        screen.pause().stop().destroy()
        // Destroying the picker must release its one UPnP service binding. A leaked connection
        // would leave this count at 0.
        assertEquals(1, shadowOf(app).unboundServiceConnections.size)
    }

    @Test
    fun photoReachesTheRokuAsAUrlServingTheFile() {
        val photo = media(1, "photo bytes", "image/jpeg")
        // Only setup() is needed; the viewer sends its item as it starts, with no tap.
        Robolectric.buildActivity(RokuImageViewerActivity::class.java, Intent(app, RokuImageViewerActivity::class.java)
            .putExtra("roku_media", photo)).setup()
        assertEquals("photo bytes", served(1, "p"))
    }

    @Test
    fun viewerNextAndPreviousSendTheNeighbours() {
        val videos = arrayListOf(media(1, "first", "video/mp4"), media(2, "second", "video/mp4"))
        val viewer = Robolectric.buildActivity(RokuVideoViewerActivity::class.java, Intent(app, RokuVideoViewerActivity::class.java)
            .putExtra("roku_media", videos[0]).putParcelableArrayListExtra("roku_media_list", videos)).setup().get()
        assertEquals("first", served(1, "v"))
        // If this tap sent anything, the second input would be "first", and served(2) would fail.
        viewer.binding.ivPrev.performClick() // nothing before the first
        viewer.binding.ivNext.performClick()
        assertEquals("second", served(2, "v"))
        viewer.binding.ivNext.performClick() // nothing after the last
        viewer.binding.ivPrev.performClick()
        assertEquals("first", served(3, "v"))
        // Gives any late input from the no-op taps time to arrive before the exact count of three
        // is checked.
        Thread.sleep(300)
        assertEquals(3, tv.commands.count { it.startsWith("input") })
    }

    @Test
    fun eachRemoteKeyReachesTheRokuByItsName() {
        val remote = Robolectric.buildActivity(RokuRemoteActivity::class.java).setup().get()
        val b = remote.binding
        // View names and key names differ on purpose: volumeSet sends VolumeMute, mode sends
        // InstantReplay and stop sends Back.
        val keys = listOf<Pair<View, String>>(b.play to "Play", b.volumeDown to "VolumeDown", b.volumeUp to "VolumeUp",
            b.volumeSet to "VolumeMute", b.mode to "InstantReplay", b.home to "Home", b.stop to "Back")
        for ((view, key) in keys) {
            view.performClick()
            // Each key is confirmed before the next click, so a missing key fails at its own step.
            tv.waitForCommand("keypress $key")
        }
    }
}
