/*
 * Shows a time-limited sale screen. The banner images and the end time come from Admob.saleEvent,
 * and the prices of a yearly and an event subscription are fetched through Purchase and written
 * into the binding. onCreateView inflates the binding first, so the price callback and the ticker
 * can write into its views afterwards. onResume starts a one-second ticker on the main thread that
 * redraws the day, hour, minute and second fields, and onPause disposes it, so the countdown runs
 * only while the screen is resumed. When the purchase listener reports success for the event
 * subscription, a restart dialog is shown.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.iap

import android.annotation.SuppressLint
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.selvirel.smartthing.tv.airplay.screenmirroring.databinding.FragmentSaleBinding
import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.SkuDetails
import com.selvirel.smartthing.tv.airplay.screenmirroring.utils.Admob
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

class SaleFragment : Fragment() {
    private lateinit var binding: FragmentSaleBinding
    /**
     * Handle to the one-second ticker. It is set in onResume and disposed in onPause, or by
     * setupCountDown once there is nothing left to count.
     */
    private var countDown: Disposable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSaleBinding.inflate(layoutInflater)
        setupSaleDetails()
        setupPrice()
        binding.ivClose.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.btnContinue.setOnClickListener {
            // Only the event product is bought here; the yearly product is looked up just for its
            // price, which is shown struck through for comparison.
            Purchase.getInstance()?.subscribe(requireActivity(), "subscription_remove_ads_event", object : PurchaseListener {
                override fun onPurchased() {

                    Purchase.getInstance()?.showRestartDialog(activity)
                }
            })
        }
        binding.tvRestore.setOnClickListener { Purchase.getInstance()?.restorePurchase(context) }
        return binding.root
    }


    private fun setupSaleDetails() {
        // Without a sale event, the banner and percentage image views keep whatever the layout
        // gives them.
        Admob.saleEvent?.let {
            Glide.with(this).load(it.offerBanner).into(binding.ivBanner)
            Glide.with(this).load(it.percentageIcon).into(binding.ivPercentage)
        }
    }

    private fun setupPrice() {
        val list = arrayListOf(
                "subscription_remove_ads_year",
                "subscription_remove_ads_event"
        )
        // Both products are requested in one call, and each returned entry is routed by its
        // product id, so the order of the results does not matter.
        Purchase.getInstance()?.getPriceList(list, object : BillingProcessor.ISkuDetailsResponseListener {
            override fun onSkuDetailsError(error: String?) {

            }

            override fun onSkuDetailsResponse(products: List<SkuDetails>?) {
                if (products != null && products.size > 0){
                    for (product in products) {

                        setPriceText(product)
                    }
                }
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun setPriceText(product: SkuDetails) {
        // Any product id other than the two requested ones is ignored.
        when (product.productId) {
            "subscription_remove_ads_event" -> {
                binding.tvNewPrice.text = product.priceText
            }

            "subscription_remove_ads_year" -> {
                binding.tvOldPrice.text = product.priceText
                // The old price keeps its own paint flags and gets the strike-through.
                binding.tvOldPrice.paintFlags = binding.tvOldPrice.paintFlags.or(Paint.STRIKE_THRU_TEXT_FLAG)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // interval emits on a background scheduler, so observeOn moves each tick to the main
        // thread before it touches views. The first tick comes after one second, so the fields
        // show the layout's text until then.
        countDown = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { setupCountDown() }
    }

    private fun setupCountDown() {
        // With no sale event there is nothing to count down to, so the ticker stops itself.
        val saleEvent = Admob.saleEvent ?: run {
            countDown?.dispose()
            return
        }
        // timeEnd is read as local time in minute precision, so the sale ends at second zero of
        // that minute.
        val dateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.ENGLISH)
        val end = dateFormat.parse(saleEvent.timeEnd)
        val now = Calendar.getInstance().time;
        val diffInMillis = end.time - now.time
        // Once the end time has passed, the ticker is stopped and the fields keep the values from
        // the previous tick.
        if (diffInMillis <= 0L) {
            countDown?.dispose()
            return
        }
        // Days are not wrapped, while the other units are taken modulo the next unit up. For
        // example, 90,061,000 ms left gives 1 day, 1 hour, 1 minute and 1 second, shown as 01 in
        // each field.
        val day = TimeUnit.MILLISECONDS.toDays(diffInMillis)
        val hour = TimeUnit.MILLISECONDS.toHours(diffInMillis) % 24
        val minute = TimeUnit.MILLISECONDS.toMinutes(diffInMillis) % 60
        val second = TimeUnit.MILLISECONDS.toSeconds(diffInMillis) % 60

        binding.tvDay.text = String.format("%02d", day)
        binding.tvHour.text = String.format("%02d", hour)
        binding.tvMinute.text = String.format("%02d", minute)
        binding.tvSecond.text = String.format("%02d", second)
    }

    override fun onPause() {
        super.onPause()
        // onResume subscribes a new ticker each time, so the current one is disposed here to keep
        // only one running across pause and resume.
        if (null != countDown){
            countDown!!.dispose()
        }
    }
}
