/*
 * Taps through the home and settings screens and reads, from Robolectric's record of started
 * intents, which screen each control opens. Behaviour depends on the first-open flag,
 * Admob.isBought and Common.deviceFound. The two static flags are set back in finally blocks, so a
 * failed assertion does not carry them into other tests. Building a second StartActivity within
 * one test shows what the home does on a later launch.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring

import android.view.View
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.GuideMirrorActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.HelpWebViewActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.MediaChooserActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.home.StartActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.lannguage.ChangeLanguageActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.common.Common
import com.selvirel.smartthing.tv.airplay.screenmirroring.iap.PurchaseActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.screen.SelectTVActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.screen.SettingsActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.stream.PcStreamActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.streamguide.GuideActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.utils.Admob
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * Clicks the view with the given id and returns the oldest unread started intent, or null if
     * none was recorded. performClick's Boolean result is dropped.
     */
    private fun tap(screen: android.app.Activity, id: Int) =
        screen.findViewById<View>(id).performClick().let { shadowOf(screen).nextStartedActivity }

    @Test
    fun eachHomeButtonOpensItsScreen() {
        val home = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        // A fresh app starts with first-open set, so building the home is expected to have cleared
        // it.
        assertFalse(Admob.getFirstOpen(home))
        // Each tap's intent is read right away, so launches never pile up in the record. Both help
        // icons lead to the same guide screen.
        mapOf(
            R.id.btn_screen_mirroring to SelectTVActivity::class.java,
            R.id.iv_help_mirroring_tv to GuideMirrorActivity::class.java,
            R.id.iv_help_mirroring_pc to GuideMirrorActivity::class.java,
            R.id.btn_cast to MediaChooserActivity::class.java,
            R.id.btn_settings to SettingsActivity::class.java,
            R.id.btn_guide to GuideActivity::class.java,
            R.id.ivPurchase to PurchaseActivity::class.java,
        ).forEach { (id, screen) -> assertEquals(screen.name, tap(home, id).component?.className) }
        // Mirror to PC: the guide the first time, the stream afterwards.
        val guide = tap(home, R.id.btn_screen_mirroring_to_pc)
        // The first tap carries deviceType PC into the guide.
        assertEquals(GuideMirrorActivity::class.java.name to "PC", guide.component?.className to guide.getStringExtra("deviceType"))
        val again = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        // A home built later in the same test sends the same button straight to the stream screen.
        assertEquals(PcStreamActivity::class.java.name, tap(again, R.id.btn_screen_mirroring_to_pc).component?.className)
    }

    @Test
    fun theOlderHomeShowsCastOnceATvIsFound() {
        // Common.deviceFound is shared static state, so it is forced false before the screen is
        // built and reset in finally.
        Common.deviceFound = false
        try {
            // The fully qualified name picks the older StartActivity in the screen package, not
            // the one imported above.
            val home = Robolectric.buildActivity(com.selvirel.smartthing.tv.airplay.screenmirroring.screen.StartActivity::class.java).setup()
            val cast = home.get().findViewById<View>(R.id.btn_cast)
            assertEquals(View.GONE, cast.visibility)
            Common.deviceFound = true
            // The cast button's visibility is read again on resume, so pausing and resuming after
            // the flag flips makes it appear.
            home.pause().resume()
            assertEquals(View.VISIBLE, cast.visibility)
        } finally {
            Common.deviceFound = false
        }
    }

    @Test
    fun backOffersRatingOnEveryOtherLaunch() {
        // The first launch's Back simply finishes. The second launch in the same test keeps the
        // screen open and shows the rating dialog instead.
        val first = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        first.onBackPressed()
        assertTrue(first.isFinishing)
        val second = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        second.onBackPressed()
        assertFalse(second.isFinishing)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun settingsRows() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // The language screen opened from settings carries setting=true.
        val language = tap(settings, R.id.btn_change_language)
        assertEquals(ChangeLanguageActivity::class.java.name, language.component?.className)
        assertTrue(language.getBooleanExtra("setting", false))
        assertEquals(HelpWebViewActivity::class.java.name, tap(settings, R.id.btn_help).component?.className)
        // Unpaid: the premium banner shows and leads to the paywall, the manage row stays hidden.
        assertEquals(View.GONE, settings.findViewById<View>(R.id.clPremium).visibility)
        assertTrue(settings.findViewById<View>(R.id.banner_go_premium).isShown)
        assertEquals(PurchaseActivity::class.java.name, tap(settings, R.id.banner_go_premium).component?.className)
        // Rate opens a dialog rather than a screen, so the intent tap returns is ignored here.
        tap(settings, R.id.btn_rate)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // A subscriber gets the manage-subscription row instead of the banner.
        Admob.isBought = true
        try {
            val paid = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
            assertEquals(View.GONE, paid.findViewById<View>(R.id.banner_go_premium).visibility)
            // The manage row opens an intent whose data string is the Play Store subscriptions
            // page.
            assertTrue(tap(paid, R.id.clPremium).dataString!!.startsWith("https://play.google.com/store/account/subscriptions"))
        } finally {
            Admob.isBought = false
        }
    }
}
