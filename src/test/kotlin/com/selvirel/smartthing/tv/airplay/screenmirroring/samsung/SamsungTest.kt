/*
 * Drives the Samsung control screens against StandInTv on loopback. chooseTv does what the
 * picker's row does without any screen: it runs a Service.search, keeps the service found, stops
 * the search and hands the service to MediaLauncherSingleton. Both tests depend on that shared
 * singleton state, and teardown stops it before stopping the TV. One test checks that the Stop
 * button reaches the TV and closes its screen. The other rebuilds the control screen from the
 * notification that choosing the TV posts, and checks that stopping there removes the
 * notification.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.samsung

import com.selvirel.smartthing.tv.airplay.screenmirroring.waitForCommand
import com.selvirel.smartthing.tv.airplay.screenmirroring.waitFor
import android.app.NotificationManager
import android.view.View
import android.widget.TextView
import com.connectsdk.discovery.SsdpSearch
import com.samsung.multiscreen.Service
import com.selvirel.smartthing.tv.airplay.screenmirroring.R
import com.selvirel.smartthing.tv.airplay.screenmirroring.mediaplayerqueue.MediaLauncherSingleton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInTv

/** The Samsung player screens against the stand-in TV on loopback. */
@RunWith(RobolectricTestRunner::class)
class SamsungTest {
    private lateinit var tv: StandInTv
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The shadow lets tests read posted notifications by id.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    @Before
    fun startTv() {
        tv = StandInTv.start(0, 0)
        System.setProperty(SsdpSearch.ADDRESS_PROPERTY, "127.0.0.1:${tv.ssdpPort()}")
    }

    @After
    fun stopTv() {
        MediaLauncherSingleton.getInstance(app).stop()
        tv.stop()
    }

    /** Finds the stand-in Samsung TV and hands it to the launcher, as the picker's row does. */
    private fun chooseTv() {
        var found: Service? = null
        // The listener may run off the main thread, so found is polled by waitFor rather than read
        // at once.
        val search = Service.search(app)
        search.setOnServiceFoundListener { found = it }
        search.start()
        waitFor("the Samsung TV") { found != null }
        // The search is stopped before the service is handed over, so nothing keeps searching
        // after this.
        search.stop()
        MediaLauncherSingleton.getInstance(app).setService(found!!)
    }

    @Test
    fun stopReachesThePlayer() {
        chooseTv()
        val screen = Robolectric.buildActivity(SamsungImageControlActivity::class.java).setup().get()
        screen.binding.stop.performClick()
        // Waits until the TV records the "Stop" command. Clicking alone does not prove it arrived.
        tv.waitForCommand("Stop")
        assertTrue(screen.isFinishing)
    }

    @Test
    fun notificationOpensTheControlScreen() {
        chooseTv()
        // Choosing the TV alone is expected to post this notification. If it were missing, the
        // next line would throw on null.
        val notification = notifications.getNotification(NotificationsHelper.NOTIFICATION_ID)
        // savedIntent is the intent inside the notification's PendingIntent, which is what a tap
        // on the notification would open.
        val intent = shadowOf(notification.contentIntent).savedIntent
        val screen = Robolectric.buildActivity(SamsungCastControlActivity::class.java, intent).setup().get()
        assertEquals(StandInTv.SAMSUNG_NAME, screen.findViewById<TextView>(R.id.movie_title).text.toString())
        screen.findViewById<View>(R.id.stop).performClick()
        assertTrue(screen.isFinishing)
        // Stopping from the control screen must also cancel the notification.
        assertNull(notifications.getNotification(NotificationsHelper.NOTIFICATION_ID))
    }
}
