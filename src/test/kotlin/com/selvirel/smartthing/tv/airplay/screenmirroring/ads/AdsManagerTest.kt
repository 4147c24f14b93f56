package com.selvirel.smartthing.tv.airplay.screenmirroring.ads

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.selvirel.smartthing.tv.airplay.screenmirroring.common.Common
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
        .also { FirebaseAnalytics.events.clear() } // the app logs each screen's onCreate
    private val events get() = FirebaseAnalytics.events.map { it.name }

    @After
    fun unpaid() {
        Admob.isBought = false
        FirebaseAnalytics.events.clear()
    }

    @Test
    fun interstitialThatFailsHandsOnAndIsLogged() {
        var goneOn = 0
        val next = object : AdsManager.AdListener {
            override fun onAdClosedOrFailed() { goneOn++ }
        }
        AdsManager.showAdInter(activity, AdsManager.INTER_SELECT_TV, next, "select_tv")
        assertEquals(1, goneOn)
        assertEquals(listOf("select_tv_load_-1", "select_tv_fail_-1"), events)

        Admob.isBought = true
        AdsManager.showAdInter(activity, AdsManager.INTER_SELECT_TV, next, "select_tv")
        assertEquals(2, goneOn)
        Common.logEventFirebase(activity, "open")
        assertEquals("open_Premium_-1", events.last())
        assertEquals(3, events.size)
    }

    @Test
    fun adPlacesHideWhenNoAdLoads() {
        val native = FrameLayout(activity)
        val banner = FrameLayout(activity)
        val line = View(activity)
        AdsManager.showAdNative(activity, native, AdsManager.NATIVE_INTRO)
        AdsManager.loadAndShowAdBanner(activity, AdsManager.bannerLanguage, banner, line)
        assertEquals(listOf(View.GONE, View.GONE, View.GONE), listOf(native, banner, line).map { it.visibility })
    }

    @Test
    fun theClickFlagSetIsTheOneObserved() {
        AdsManager.isEnableClick = false
        assertEquals(false, AdsManager.isClick.value)
        AdsManager.isEnableClick = true
        assertEquals(true, AdsManager.isClick.value)
    }
}
