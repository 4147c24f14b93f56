/*
 * Shows a screen with a back button and the number of days left on the user's remove-ads
 * subscription. On creation it asks the shared Purchase object to refresh owned purchases. It then
 * reads stored purchase times through Purchase.getInstance and turns the first one found into a
 * remaining-day count for the text view.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.iap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.selvirel.smartthing.tv.airplay.screenmirroring.databinding.FragmentPremiumBinding
import com.selvirel.smartthing.tv.airplay.screenmirroring.iap.Purchase.checkPremium
import com.selvirel.smartthing.tv.airplay.screenmirroring.iap.Purchase.getInstance
import java.util.Date
import java.util.concurrent.TimeUnit

class PremiumFragment : Fragment() {
    private lateinit var binding: FragmentPremiumBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPremiumBinding.inflate(layoutInflater)
        // The refresh is asynchronous, so the day count set below uses the purchase data the
        // billing processor already holds.
        checkPremium()

        binding.apply {
            ivBack.setOnClickListener {
                requireActivity().onBackPressed()
            }

            tvDaysLeft.text = getPremiumDaysLeft()
        }
        return binding.root
    }

    private fun getPremiumDaysLeft(): String {
        // Checked in this order and the first product with a purchase time wins; yearly products
        // count 365 days, the 3-month one 90 and the monthly one 30, and with none found the text
        // is "N/A".
        return when {
            getInstance()?.getPurchaseTime("subscription_remove_ads_year") != null -> {
                calculateDuration(365, getInstance()?.getPurchaseTime("subscription_remove_ads_year")!!)
            }
            getInstance()?.getPurchaseTime("subscription_remove_ads_discount40") != null -> {
                calculateDuration(365, getInstance()?.getPurchaseTime("subscription_remove_ads_discount40")!!)
            }
            getInstance()?.getPurchaseTime("subscription_remove_ads_event") != null -> {
                calculateDuration(365, getInstance()?.getPurchaseTime("subscription_remove_ads_event")!!)
            }
            getInstance()?.getPurchaseTime("subcription_remove_ads_3_months") != null -> {
                calculateDuration(90, getInstance()?.getPurchaseTime("subcription_remove_ads_3_months")!!)
            }
            getInstance()?.getPurchaseTime("subscription_remove_ads_month") != null -> {
                calculateDuration(30, getInstance()?.getPurchaseTime("subscription_remove_ads_month")!!)
            }
            else -> "N/A"
        }
    }

    /**
     * Elapsed time is truncated to whole days, e.g. bought 10.7 days ago with duration 365 gives
     * 365 - 10 = 355; once more days have passed than duration, the string is negative.
     */
    private fun calculateDuration(duration: Int, value: Long): String {
        val timePurchase = Date().time - value
        val diffToDay = TimeUnit.MILLISECONDS.toDays(timePurchase)
        return (duration - diffToDay).toString()
    }
}
