/*
 * Drives the first-run screens under Robolectric and reads, from each screen's record of started
 * intents, where it goes next. startedFromSplash builds the splash, advances the main looper past
 * its loading time and taps Start. The other tests build each later screen directly, often from
 * the intent the previous screen started, so the chain is checked one hop at a time. Admob's
 * first-open flag and the saved locale_override preference decide where the splash leads and which
 * language later screens use. resetLocale puts the JVM default locale back to US after every test.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring

import android.content.Context
import android.content.res.Configuration
import android.net.wifi.WifiManager
import android.os.Looper
import android.preference.PreferenceManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.WifiActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.home.StartActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.intro.IntroActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.lannguage.ChangeLanguageActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.splash.WelcomeActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.utils.Admob
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.Locale

/** The first run: splash, language, intro, Wi-Fi step, home; and a later run's start. */
@RunWith(RobolectricTestRunner::class)
class FirstRunTest {
    /**
     * This is a getter, so each access reads the current application, which Robolectric creates
     * afresh for every test.
     */
    private val app: Context get() = RuntimeEnvironment.getApplication()

    @After
    fun resetLocale() = Locale.setDefault(Locale.US)

    /**
     * Returns the class name of the activity the splash starts when Start is tapped, or null if
     * nothing starts. On the way it checks that Start stays hidden until the looper has been
     * advanced by WelcomeActivity.LOADING_MS.
     */
    private fun startedFromSplash(): String? {
        val splash = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        val start = splash.findViewById<View>(R.id.tv_start)
        assertFalse(start.isShown)
        // This moves the main looper's clock forward by exactly the loading time, so work the
        // splash posted for that delay runs and reveals Start. A shorter idle would leave Start
        // hidden and fail the next assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(WelcomeActivity.LOADING_MS))
        assertTrue(start.isShown)
        start.performClick()
        // nextStartedActivity removes the oldest recorded intent as it returns it, so a second
        // splash in the same test reads only its own launch.
        return shadowOf(splash).nextStartedActivity?.component?.className
    }

    @Test
    fun firstRunGoesToLanguageLaterRunsHome() {
        // A fresh app counts as a first open, so the splash leads to the language choice. The
        // purchase flag is expected to start false.
        assertEquals(ChangeLanguageActivity::class.java.name, startedFromSplash())
        assertFalse(Admob.isBought)
        // Once first-open is cleared, a second splash built in the same app goes straight to the
        // home screen.
        Admob.setFirstOpen(app, false)
        assertEquals(StartActivity::class.java.name, startedFromSplash())
    }

    @Test
    fun doneSavesAndAppliesLanguage() {
        val screen = Robolectric.buildActivity(ChangeLanguageActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rcvLanguage)
        // A RecyclerView binds no rows until it has been measured and laid out. Giving it 1080 by
        // 2400 pixels leaves room for position 3 to be bound; otherwise
        // findViewHolderForAdapterPosition returns null and the !! throws.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 2400)
        // Position 3 is the row the assertions below expect to be French.
        list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        screen.findViewById<View>(R.id.done).performClick()
        // Done both saves the choice under locale_override in the default shared preferences and
        // applies it to this screen's configuration at once.
        assertEquals("fr", PreferenceManager.getDefaultSharedPreferences(app).getString("locale_override", null))
        assertEquals("fr", screen.resources.configuration.locale.language)
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(IntroActivity::class.java.name, next.component?.className)
        // Each screen after gets the saved language from ActivityLifecycleListener.
        screen.resources.updateConfiguration(Configuration().apply { setLocale(Locale.US) }, null)
        // This screen was first put back to US, so a French IntroActivity shows the language comes
        // from the saved preference rather than from resources already switched.
        val intro = Robolectric.buildActivity(IntroActivity::class.java, next).setup().get()
        assertEquals("fr", intro.resources.configuration.locale.language)
    }

    @Test
    fun introNextAndStartReachWifiStepThenHome() {
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        val button = intro.findViewById<TextView>(R.id.btn_next)
        // The intro has three pages: Next shows on the first two, and the label turns to Start on
        // the last.
        repeat(2) {
            assertEquals(app.getString(R.string.next), button.text)
            button.performClick()
            Thread.sleep(250) // the button drops taps within 200 ms of the last one
        }
        assertEquals(app.getString(R.string.start), button.text)
        button.performClick()
        val next = shadowOf(intro).nextStartedActivity
        assertEquals(WifiActivity::class.java.name, next.component?.className)
        // The intro finishes as it hands over to WifiActivity.
        assertTrue(intro.isFinishing)

        val wifi = Robolectric.buildActivity(WifiActivity::class.java, next).setup().get()
        // WifiActivity shows its Wi-Fi dialog during setup. With Wi-Fi left untouched, the dialog
        // carries the wifi_on message, and Yes moves on to the home screen.
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.wifi_on), dialog.findViewById<TextView>(R.id.tvMsg).text)
        dialog.findViewById<View>(R.id.tv_yes).performClick()
        assertEquals(StartActivity::class.java.name, shadowOf(wifi).nextStartedActivity.component?.className)
    }

    @Test
    fun wifiOffOffersTheWifiSettings() {
        @Suppress("DEPRECATION")
        (app.getSystemService(Context.WIFI_SERVICE) as WifiManager).setWifiEnabled(false)
        val wifi = Robolectric.buildActivity(WifiActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.wifi_off), dialog.findViewById<TextView>(R.id.tvMsg).text)
        dialog.findViewById<View>(R.id.tv_connect).performClick()
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(wifi).nextStartedActivity.action)
    }
}
