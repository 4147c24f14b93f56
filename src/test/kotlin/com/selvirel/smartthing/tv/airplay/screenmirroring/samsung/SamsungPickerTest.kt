/*
 * Checks SamsungDevicePickerActivity against StandInTv on loopback. The tests check that the TV's
 * row appears with its name, that the row goes away once the TV stops, and that tapping it opens
 * MediaChooserActivity and gives MediaLauncherSingleton the chosen service. Every picker built is
 * kept in pickers, so teardown can stop the launcher and destroy each picker before the TV is
 * stopped last.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.samsung

import com.selvirel.smartthing.tv.airplay.screenmirroring.waitFor
import android.widget.TextView
import com.connectsdk.discovery.SsdpSearch
import com.selvirel.smartthing.tv.airplay.screenmirroring.R
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.MediaChooserActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.mediaplayerqueue.MediaLauncherSingleton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import standin.StandInTv

/** The Samsung TV picker against the stand-in TV on loopback. */
@RunWith(RobolectricTestRunner::class)
class SamsungPickerTest {
    private lateinit var tv: StandInTv
    /**
     * The picker() helper adds to this list, and stopTv destroys every entry.
     */
    private val pickers = mutableListOf<ActivityController<SamsungDevicePickerActivity>>()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startTv() {
        tv = StandInTv.start(0, 0)
        System.setProperty(SsdpSearch.ADDRESS_PROPERTY, "127.0.0.1:${tv.ssdpPort()}")
    }

    @After
    fun stopTv() {
        // The launcher singleton outlives the test, so the service set by a row tap is stopped
        // here.
        MediaLauncherSingleton.getInstance(app).stop()
        pickers.forEach { it.pause().stop().destroy() } // ends their searches
        // The TV is stopped only after nothing is searching for it or playing to it.
        tv.stop()
    }

    /** Opens the picker and lets it search until the list has `count` rows. */
    private fun picker(count: Int = 1, picker: SamsungDevicePickerActivity =
        Robolectric.buildActivity(SamsungDevicePickerActivity::class.java).setup().also { pickers += it }.get()): SamsungDevicePickerActivity {
        // The default argument builds, records and returns a new picker. Passing an existing
        // picker just waits again on its list.
        val list = picker.binding.rcvDevices
        // The wait is for an exact count, so picker(0, p) waits until the lost TV's row is
        // removed.
        waitFor("$count rows") { list.adapter!!.itemCount == count }
        // The list is laid out so getChildAt can return rows.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        assertEquals(count, list.adapter!!.itemCount)
        return picker
    }

    @Test
    fun pickerListsTheSamsungTvAndRemovesItWhenLost() {
        val picker = picker()
        val row = picker.binding.rcvDevices.getChildAt(0)
        assertEquals(StandInTv.SAMSUNG_NAME, row.findViewById<TextView>(R.id.tv_friendly_name).text.toString())
        // Stopping the TV mid-test makes it disappear from the search. The same picker is then
        // expected to drop to 0 rows.
        tv.stop()
        picker(0, picker)
    }

    @Test
    fun choosingTheTvOpensTheChooserWithTheServiceSet() {
        val picker = picker()
        picker.binding.rcvDevices.getChildAt(0).performClick()
        val next = shadowOf(picker).nextStartedActivity
        assertEquals(MediaChooserActivity::class.java.name, next.component!!.className)
        // The "samsung" extra tells the chooser which kind of device it is serving.
        assertEquals("samsung", next.getStringExtra("deviceType"))
        // The tap sets the launcher's service, whose name is the TV's name.
        assertEquals(StandInTv.SAMSUNG_NAME, MediaLauncherSingleton.getInstance(app).serviceName)
    }
}
