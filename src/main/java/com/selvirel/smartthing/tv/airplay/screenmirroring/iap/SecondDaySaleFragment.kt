/*
 * Shows a one-day discount screen that compares a discounted subscription with the yearly one and
 * counts down to the end of the current day. The price callback fills oldPrice and newPrice one
 * product at a time and writes the saved percentage once both are known. onResume starts a
 * one-second ticker on the main thread and onPause disposes it; each tick recomputes the time left
 * until 23:59:59 local time today. Close and continue-with-ads both just go back, and a successful
 * purchase of the discount product shows a restart dialog.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.iap

import android.annotation.SuppressLint
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.selvirel.smartthing.tv.airplay.screenmirroring.databinding.FragmentSecondDaySaleBinding
import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.SkuDetails
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.Calendar
import java.util.concurrent.TimeUnit

class SecondDaySaleFragment : Fragment() {
    private lateinit var binding: FragmentSecondDaySaleBinding
    private var countDown: Disposable? = null
    /**
     * Raw prices from the billing details. 0.0 means a price has not arrived yet, and setPriceText
     * uses that to hold back the percentage.
     */
    private var oldPrice = 0.0
    private var newPrice = 0.0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSecondDaySaleBinding.inflate(layoutInflater)
        setupPrice()
        binding.ivClose.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.tvRestore.setOnClickListener { Purchase.getInstance()?.restorePurchase(context) }
        binding.tvContinueWithAd.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.btnContinue.setOnClickListener {
            Purchase.getInstance()?.subscribe(activity, "subscription_remove_ads_discount40", object : PurchaseListener {
                override fun onPurchased() {
                    Purchase.getInstance()?.showRestartDialog(activity)
                }
            })
        }
        return binding.root
    }

    private fun setupPrice() {
        val list = arrayListOf(
                "subscription_remove_ads_year",
                "subscription_remove_ads_discount40"
        )
        Purchase.getInstance()?.getPriceList(list, object : BillingProcessor.ISkuDetailsResponseListener {
            override fun onSkuDetailsError(error: String?) {

            }

            override fun onSkuDetailsResponse(products: List<SkuDetails>?) {
                if (products != null && products.size > 0) {
                    for (product in products) {
                        setPriceText(product)
                    }
                }
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun setPriceText(product: SkuDetails) {
        when (product.productId) {
            "subscription_remove_ads_discount40" -> {
                // priceValue is turned into a Double so the two prices can be compared numerically
                // below.
                newPrice = product.priceValue!!.toDouble()
                binding.tvNewPrice.text = product.priceText
            }

            "subscription_remove_ads_year" -> {
                oldPrice = product.priceValue!!.toDouble()
                binding.tvOldPrice.text = product.priceText
                binding.tvOldPrice.paintFlags = binding.tvOldPrice.paintFlags.or(Paint.STRIKE_THRU_TEXT_FLAG)
            }
        }
        // The products may arrive in either order, so the percentage is written only after both
        // prices are set. For example, old 10.0 and new 6.0 give (10 − 6) / 10 × 100 = 40, shown
        // as "40" because toInt drops any fraction.
        if (newPrice != 0.0 && oldPrice != 0.0){
            val percent = (oldPrice - newPrice)/oldPrice *100;
            binding.tvPercent.text = "${percent.toInt()}"
        }
    }

    private fun setupCountDown() {
        // The end is rebuilt from the current day on every tick, so each day gets its own
        // deadline; the ticker stops only when the clock reaches 23:59:59.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        val end = calendar.getTimeInMillis()

        val diffInMillis = end - System.currentTimeMillis()
        if (diffInMillis <= 0L) {
            countDown?.dispose()
            return
        }
        // Hours are not wrapped, because the end is always less than one day away. For example,
        // 3,725,000 ms left reads 01:02:05.
        val hour = TimeUnit.MILLISECONDS.toHours(diffInMillis)
        val minute = TimeUnit.MILLISECONDS.toMinutes(diffInMillis) % 60
        val second = TimeUnit.MILLISECONDS.toSeconds(diffInMillis) % 60

        binding.tvCountdown.text = String.format("%02d:%02d:%02d", hour, minute, second)
    }

    override fun onResume() {
        super.onResume()
        // interval ticks on a background scheduler, so observeOn moves each tick to the main
        // thread before setupCountDown writes to the views.
        countDown = Observable.interval(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
            setupCountDown()
        }
    }

    override fun onPause() {
        super.onPause()
        // onResume subscribes a new ticker each time, so the current one is disposed here to avoid
        // two running after the next resume.
        if (null != countDown) {
            countDown!!.dispose()
        }
    }
}
