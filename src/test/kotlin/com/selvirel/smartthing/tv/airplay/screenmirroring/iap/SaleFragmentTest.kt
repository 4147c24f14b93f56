/*
 * Shows the sale fragments in a real host with RxJava's computation scheduler replaced by a
 * TestScheduler, so countdown ticks happen only when the test advances virtual time. Prices come
 * from a FakeBilling and the event end time from Admob.saleEvent. After each test, reset clears
 * both shared fields and the Rx hooks so the next test starts with defaults.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.iap

import android.graphics.Paint
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.selvirel.smartthing.tv.airplay.screenmirroring.R
import com.selvirel.smartthing.tv.airplay.screenmirroring.event.SaleEvent
import com.selvirel.smartthing.tv.airplay.screenmirroring.utils.Admob
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SaleFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val ticks = TestScheduler()
    private val tickErrors = mutableListOf<Throwable>()

    @After
    fun reset() {
        Purchase.billing = null
        Admob.saleEvent = null
        RxJavaPlugins.reset()
    }

    /** Hosts the fragment as a screen would, then lets a second of countdown ticks run. */
    private fun show(fragment: Fragment): Fragment {
        // The handler must be in place before the fragment starts its countdown, or the ticks
        // would be scheduled on the real computation scheduler.
        RxJavaPlugins.setComputationSchedulerHandler { ticks }
        RxJavaPlugins.setErrorHandler { tickErrors += it } // an error here would crash the app
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ticks.advanceTimeBy(1, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    private fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id)

    @Test
    fun eventSaleCountsDownToTimeEndAndStrikesTheOldPrice() {
        val minute = TimeUnit.MINUTES.toMillis(1)
        // Rounds now down to the minute and adds one day, two hours and three minutes, so the time
        // left lies between 1d 2h 2m and 1d 2h 3m. The minute field may therefore read 02 or 03,
        // depending on how far into the minute the test runs.
        val end = (System.currentTimeMillis() / minute + 60 * 24 + 2 * 60 + 3) * minute
        Admob.saleEvent = SaleEvent(timeEnd = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.ENGLISH).format(end))
        Purchase.billing = FakeBilling(app, prices = mapOf("subscription_remove_ads_year" to 40.0, "subscription_remove_ads_event" to 19.99))
        val sale = show(SaleFragment())
        assertEquals("01", sale.text(R.id.tvDay).text)
        assertEquals("02", sale.text(R.id.tvHour).text)
        assertTrue(sale.text(R.id.tvMinute).text in setOf("02", "03"))
        assertEquals("$19.99", sale.text(R.id.tvNewPrice).text)
        assertEquals("$40.00", sale.text(R.id.tvOldPrice).text)
        assertTrue(sale.text(R.id.tvOldPrice).paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        assertEquals(0, sale.text(R.id.tvNewPrice).paintFlags and Paint.STRIKE_THRU_TEXT_FLAG)
    }

    @Test
    fun endedOrMissingSaleLeavesTheCountdownAlone() {
        // A past end time and a missing event are both tried; three more seconds of ticks must
        // leave the day text as it was and raise no Rx error.
        for (event in listOf(SaleEvent(timeEnd = "2020/01/01 00:00"), null)) {
            Admob.saleEvent = event
            val sale = show(SaleFragment())
            val shown = sale.text(R.id.tvDay).text
            ticks.advanceTimeBy(3, TimeUnit.SECONDS)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(shown, sale.text(R.id.tvDay).text)
        }
        assertEquals(emptyList<Throwable>(), tickErrors)
    }

    @Test
    fun secondDaySaleShowsPercentOffAndCountsDownToMidnight() {
        // 23.99 against 39.99 is about 40.01% off, which shows as 40.
        Purchase.billing = FakeBilling(app, prices = mapOf("subscription_remove_ads_year" to 39.99, "subscription_remove_ads_discount40" to 23.99))
        val sale = show(SecondDaySaleFragment())
        assertEquals("40", sale.text(R.id.tvPercent).text)
        // The countdown to midnight is checked only as a valid HH:mm:ss time, since its value
        // depends on the clock.
        assertTrue(Regex("([01]\\d|2[0-3]):[0-5]\\d:[0-5]\\d").matches(sale.text(R.id.tvCountdown).text))
    }
}
