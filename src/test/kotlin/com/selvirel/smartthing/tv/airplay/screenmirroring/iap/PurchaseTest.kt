/*
 * Checks the Purchase object's restore, premium and restart-dialog behaviour and the premium
 * screen's days-left text, swapping a FakeBilling into the shared Purchase.billing field. That
 * field outlives a test, so noBilling clears it after each one.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.iap

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.selvirel.smartthing.tv.airplay.screenmirroring.R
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
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PurchaseTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun noBilling() {
        Purchase.billing = null
    }

    /**
     * Starts a restore, drains the main looper so the listener's toast gets shown, then returns
     * the newest toast text.
     */
    private fun restoreToast(): String? {
        Purchase.restorePurchase(app)
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun restoreSaysErrorNoSubscriptionOrRestored() {
        // Three states are tried in turn: a processor initialised with an empty key, a fake that
        // owns nothing, and a fake that owns one subscription. Each gives its own toast, and only
        // the last turns premium on.
        Purchase.initBilling(app, "")
        assertEquals(app.getString(R.string.toast_purchase_3), restoreToast())
        assertFalse(Purchase.isPremium())

        Purchase.billing = FakeBilling(app)
        assertEquals(app.getString(R.string.toast_purchase_2), restoreToast())
        assertFalse(Purchase.isPremium())

        Purchase.billing = FakeBilling(app, owned = mapOf("subcription_remove_ads_3_months" to 0L))
        assertEquals(app.getString(R.string.toast_purchase), restoreToast())
        assertTrue(Purchase.isPremium())
    }

    @Test
    fun restartDialogOffOnlyCloses() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        Purchase.showRestartDialog(host)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.btnOff).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(host.isFinishing)
    }

    /**
     * Adds a fresh PremiumFragment to a new host and reads tvDaysLeft once commitNow has built its
     * view, so each call sees whatever Purchase.billing holds at that moment.
     */
    private fun daysLeft(): String {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment: Fragment = PremiumFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment.requireView().findViewById<TextView>(R.id.tvDaysLeft).text.toString()
    }

    @Test
    fun daysLeftIsPlanLengthLessWholeDaysSincePurchaseYearFirst() {
        // No billing gives N/A. A monthly plan bought 47 hours ago has one whole day gone, so 30
        // less 1 shows 29. When both month and year are owned, the year wins even though the month
        // was bought just now, giving 365 less 10, which is 355.
        assertEquals("N/A", daysLeft())
        val now = System.currentTimeMillis()
        Purchase.billing = FakeBilling(app, owned = mapOf("subscription_remove_ads_month" to now - TimeUnit.HOURS.toMillis(47)))
        assertEquals("29", daysLeft())
        Purchase.billing = FakeBilling(app, owned = mapOf(
            "subscription_remove_ads_month" to now, "subscription_remove_ads_year" to now - TimeUnit.DAYS.toMillis(10)))
        assertEquals("355", daysLeft())
    }
}
