/*
 * Runs AdsManager in a test app and checks that its callers are never left waiting. The
 * interstitial listener is called at once, the ad containers hide, and isClick follows
 * isEnableClick. The activity is built for each test instance, and unpaid() resets the static
 * Admob.isBought after every test.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.ads

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.utils.Admob
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** No ad ever loads: the ad places hide and the flows that wait on an interstitial go on. */
@RunWith(RobolectricTestRunner::class)
class AdsManagerTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @After
    fun unpaid() {
        Admob.isBought = false
    }

    @Test
    fun interstitialThatFailsOrIsNotShownToSubscribersHandsOn() {
        // Counts calls to onAdClosedOrFailed. Checking it straight after each showAdInter, with no
        // looper idle, shows the listener runs before the call returns.
        var goneOn = 0
        val next = object : AdsManager.AdListener {
            override fun onAdClosedOrFailed() { goneOn++ }
        }
        AdsManager.showAdInter(activity, AdsManager.INTER_SELECT_TV, next, "select_tv")
        assertEquals(1, goneOn)

        // With the purchase flag set, the interstitial is skipped and the listener is called a
        // second time.
        Admob.isBought = true
        AdsManager.showAdInter(activity, AdsManager.INTER_SELECT_TV, next, "select_tv")
        assertEquals(2, goneOn)
    }

    @Test
    fun adPlacesHideWhenNoAdLoads() {
        val native = FrameLayout(activity)
        val banner = FrameLayout(activity)
        val line = View(activity)
        AdsManager.showAdNative(activity, native, AdsManager.NATIVE_INTRO)
        AdsManager.loadAndShowAdBanner(activity, AdsManager.bannerLanguage, banner, line)
        // The divider line passed with the banner is hidden along with both containers.
        assertEquals(listOf(View.GONE, View.GONE, View.GONE), listOf(native, banner, line).map { it.visibility })
    }

    @Test
    fun theClickFlagSetIsTheOneObserved() {
        // Each write to isEnableClick is expected to appear in isClick's value at once.
        AdsManager.isEnableClick = false
        assertEquals(false, AdsManager.isClick.value)
        AdsManager.isEnableClick = true
        assertEquals(true, AdsManager.isClick.value)
    }
}
