/*
 * Drives the paywall activity under Robolectric with no billing processor set, so every price and
 * purchase takes the failure path. Each click is followed by draining the main looper, so posted
 * work such as toasts and started activities is done before the test asserts.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.iap

import android.content.Intent
import android.os.Looper
import com.selvirel.smartthing.tv.airplay.screenmirroring.R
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
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own activity,
     * which setup() creates, starts and resumes.
     */
    private val activity = Robolectric.buildActivity(PurchaseActivity::class.java).setup().get()

    private fun <T : View> view(id: Int): T = activity.findViewById(id)

    private fun tap(id: Int) {
        view<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun unpaidPaywallShowsErrorPricesAndRestoresNothing() {
        // Lets any queued price callbacks run before the three price fields are read.
        shadowOf(Looper.getMainLooper()).idle()
        for (price in listOf(R.id.tvMonthPrice, R.id.tv3MonthsPrice, R.id.tvYearPrice)) {
            assertEquals("Error", view<TextView>(price).text.toString())
        }
        tap(R.id.clYear)
        tap(R.id.btnContinue)
        assertEquals("Error", ShadowToast.getTextOfLatestToast())
        tap(R.id.tvRestore)
        assertEquals("You have no active subscription!", ShadowToast.getTextOfLatestToast())
        assertFalse(Admob.isBought)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun choosingARowChecksOnlyItsRadioAndLinksOpenPolicyOrTerms() {
        tap(R.id.clMonth)
        tap(R.id.cl3Months)
        assertTrue(view<RadioButton>(R.id.rb3Months).isChecked)
        assertFalse(view<RadioButton>(R.id.rbMonth).isChecked)
        assertFalse(view<RadioButton>(R.id.rbYear).isChecked)
        tap(R.id.tvPolicy)
        // nextStartedActivity removes the intent it returns, so reading it right after each tap
        // pairs the policy tap with the first intent and the terms tap with the second.
        val policy: Intent = shadowOf(activity).nextStartedActivity
        tap(R.id.tvTermOfUse)
        val terms: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(PolicyActivity::class.java.name, policy.component?.className)
        assertTrue(policy.getBooleanExtra("isPolicy", false))
        assertFalse(terms.getBooleanExtra("isPolicy", true))
        var wentBack = false
        // This callback is registered after the activity's own, so the dispatcher calls it first;
        // wentBack therefore shows that the close button went through back handling.
        activity.onBackPressedDispatcher.addCallback(activity) { wentBack = true }
        tap(R.id.ivClose)
        assertTrue(wentBack)
    }
}
