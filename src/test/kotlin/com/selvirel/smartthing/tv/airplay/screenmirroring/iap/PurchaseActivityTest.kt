package com.selvirel.smartthing.tv.airplay.screenmirroring.iap

import android.content.Intent
import android.os.Looper
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.PolicyActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.utils.Admob
import androidx.activity.addCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import android.widget.TextView
import android.widget.RadioButton
import android.view.View

/** The paywall with no store to answer: error prices, no purchase, restore finds nothing. */
@RunWith(RobolectricTestRunner::class)
class PurchaseActivityTest {
    private val activity = Robolectric.buildActivity(PurchaseActivity::class.java).setup().get()

    private fun <T : View> view(name: String): T =
        activity.findViewById(activity.resources.getIdentifier(name, "id", activity.packageName))

    private fun tap(name: String) {
        view<View>(name).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun unpaidPaywallShowsErrorPricesAndRestoresNothing() {
        shadowOf(Looper.getMainLooper()).idle()
        for (price in listOf("tvMonthPrice", "tv3MonthsPrice", "tvYearPrice")) {
            assertEquals("Error", view<TextView>(price).text.toString())
        }
        tap("clYear")
        tap("btnContinue")
        assertEquals("Error", ShadowToast.getTextOfLatestToast())
        tap("tvRestore")
        assertEquals("You have no active subscription!", ShadowToast.getTextOfLatestToast())
        assertFalse(Admob.isBought)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun choosingARowChecksOnlyItsRadioAndLinksOpenPolicyOrTerms() {
        tap("clMonth")
        tap("cl3Months")
        assertTrue(view<RadioButton>("rb3Months").isChecked)
        assertFalse(view<RadioButton>("rbMonth").isChecked)
        assertFalse(view<RadioButton>("rbYear").isChecked)
        tap("tvPolicy")
        val policy: Intent = shadowOf(activity).nextStartedActivity
        tap("tvTermOfUse")
        val terms: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(PolicyActivity::class.java.name, policy.component?.className)
        assertTrue(policy.getBooleanExtra("isPolicy", false))
        assertFalse(terms.getBooleanExtra("isPolicy", true))
        var wentBack = false
        activity.onBackPressedDispatcher.addCallback(activity) { wentBack = true }
        tap("ivClose")
        assertTrue(wentBack)
    }
}
