/*
 * Runs a subscription paywall. When Admob.isBought is false, onCreate builds a BillingClient with
 * this activity as its purchase listener and queries three subscription products; the callback
 * fills the price labels and productList. Three radio buttons act as one choice, and Continue
 * launches the billing flow for the product at the chosen index of productList. Completed
 * purchases reach onPurchasesUpdated, while Restore queries existing subscriptions. Both paths
 * acknowledge purchases, set Admob.isBought, re-run AdmobUtils.initAdmob and move to
 * StartActivity.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.iap

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.selvirel.smartthing.tv.airplay.screenmirroring.R
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.BaseActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.PolicyActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.home.StartActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.databinding.ActivityPurchaseBinding
import com.selvirel.smartthing.tv.airplay.screenmirroring.utils.Admob
import com.vapp.admoblibrary.ads.AdmobUtils
import com.vapp.admoblibrary.utils.Utils

/**
 * Receives billing flow results through PurchasesUpdatedListener because the client is built with
 * setListener(this).
 */
class PurchaseActivity : BaseActivity(), PurchasesUpdatedListener {
    private lateinit var binding: ActivityPurchaseBinding
    /**
     * Assigned only in onCreate when Admob.isBought is false, yet read by querySkuDetails,
     * restorePurchase, subscribePurchase and handlePurchase.
     */
    private lateinit var billingClient: BillingClient
    /**
     * Filled in the order the product details query returns its results; subscribePurchase reads
     * positions 0, 1 and 2 from it.
     */
    var productList: ArrayList<ProductDetails> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPurchaseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // When already bought, no billing connection or price query happens, so productList stays
        // empty.
        if (!Admob.isBought) {
            billingClient =
                BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build()

            querySkuDetails()
        }

        binding.tvRestore.setOnClickListener {
            restorePurchase()
        }

        binding.ivClose.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Each listener unchecks the other two buttons, which fires their listeners with false and
        // resets their card backgrounds to the unselected drawable.
        binding.rbMonth.setOnCheckedChangeListener { _, isChecked ->
            binding.clMonth.background = getBackGround(isChecked)
            if (isChecked) {
                binding.rbYear.isChecked = false
                binding.rb3Months.isChecked = false
            }
        }

        binding.rb3Months.setOnCheckedChangeListener { _, isChecked ->
            binding.cl3Months.background = getBackGround(isChecked)
            if (isChecked) {
                binding.rbMonth.isChecked = false
                binding.rbYear.isChecked = false
            }
        }

        binding.rbYear.setOnCheckedChangeListener { _, isChecked ->
            binding.clYear.background = getBackGround(isChecked)
            if (isChecked) {
                binding.rbMonth.isChecked = false
                binding.rb3Months.isChecked = false
            }
        }

        // Tapping a card checks its radio button, which runs that button's change listener to
        // update backgrounds.
        binding.clMonth.setOnClickListener {
            binding.rbMonth.isChecked = true
        }

        binding.cl3Months.setOnClickListener {
            binding.rb3Months.isChecked = true
        }

        binding.clYear.setOnClickListener {
            binding.rbYear.isChecked = true
        }

        // Month maps to index 1, three months to 0 and year to 2, the same indices displayPrice
        // reads. With nothing checked, the tap does nothing.
        binding.btnContinue.setOnClickListener {

            if (binding.rbMonth.isChecked) {
                subscribePurchase(1)
            } else if (binding.rb3Months.isChecked) {
                subscribePurchase(0)
            } else if (binding.rbYear.isChecked) {
                subscribePurchase(2)
            }

        }

        binding.tvPolicy.setOnClickListener {
            // The isPolicy extra is true for the policy link and false for the terms link.
            val intent = Intent(this,PolicyActivity::class.java)
            intent.putExtra("isPolicy",true)
            startActivity(intent)
        }

        binding.tvTermOfUse.setOnClickListener {
            val intent = Intent(this,PolicyActivity::class.java)
            intent.putExtra("isPolicy",false)
            startActivity(intent)
        }
    }

    /**
     * Connects first and queries only inside the setup callback, since product details cannot be
     * fetched before setup finishes.
     */
    private fun querySkuDetails() {
        billingClient.startConnection(object : BillingClientStateListener {

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // Proceed with querying product details
                    val skuList = ArrayList<QueryProductDetailsParams.Product>()
                    skuList.add(
                        QueryProductDetailsParams.Product.newBuilder().setProductId("subscription_remove_ads_month")
                            .setProductType(BillingClient.ProductType.SUBS).build()
                    )
                    skuList.add(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId("subcription_remove_ads_3_months")
                            .setProductType(BillingClient.ProductType.SUBS).build()
                    )
                    skuList.add(
                        QueryProductDetailsParams.Product.newBuilder().setProductId("subscription_remove_ads_year")
                            .setProductType(BillingClient.ProductType.SUBS).build()
                    )

                    val params = QueryProductDetailsParams.newBuilder().setProductList(skuList).build()

                    // The callback may run off the main thread, which is why displayPrice wraps
                    // its label updates in runOnUiThread. Every successful setup appends another
                    // batch to productList.
                    billingClient.queryProductDetailsAsync(params) { _, productDetailsList ->
                        displayPrice(productDetailsList)
                        productList.addAll(productDetailsList)
                    }
                } else {
                    // A failed setup shows "Error" in all three price labels.
                    displayPrice(null)
                }
            }

            override fun onBillingServiceDisconnected() {
                Log.d("Splash", "ServiceDisconnected")
            }
        })
    }

    /**
     * A null or empty list writes "Error" to each label. Otherwise each label takes the
     * formattedPrice of the first pricing phase of the first offer. With fewer than three items,
     * the index throws, the catch swallows it, and the labels keep their previous text.
     */
    fun displayPrice(listSubscription: List<ProductDetails>?) {
        if (listSubscription.isNullOrEmpty()) {
            binding.tvMonthPrice.text = "Error"
            binding.tv3MonthsPrice.text = "Error"
            binding.tvYearPrice.text = "Error"
        } else {
            runOnUiThread {
                try {
                    val priceOneMonth = listSubscription[1].subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice
                    val price3Months = listSubscription[0].subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice
                    val priceOneYear = listSubscription[2].subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice

                    binding.tvMonthPrice.text = priceOneMonth
                    binding.tv3MonthsPrice.text = price3Months
                    binding.tvYearPrice.text = priceOneYear
                } catch (_: Exception) {
                }

            }
        }
    }

    /**
     * Opens a fresh connection and queries owned SUBS purchases without checking the setup result;
     * any exception thrown while starting is swallowed.
     */
    private fun restorePurchase() {
        try {
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    billingClient.queryPurchasesAsync(
                        BillingClient.ProductType.SUBS
                    ) { _, list: List<Purchase> ->
                        if (list.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }) {
                            Admob.isBought = true
                        }
                        // Toasts and the activity switch must run on the UI thread, but the query
                        // callback may not.
                        this@PurchaseActivity.runOnUiThread {
                            if (Admob.isBought) {
                                Toast.makeText(
                                    this@PurchaseActivity,
                                    "You have restored successfully!",
                                    Toast.LENGTH_SHORT
                                ).show()
                                // Acknowledges every purchased, unacknowledged entry.
                                // handlePurchase ignores any entry in another state.
                                for (purchase in list) {
                                    handlePurchase(purchase)
                                }

                                AdmobUtils.isAdShowing = false
                                // Re-initializes ads after AdmobUtils.isAdShowing is reset, then
                                // replaces this screen with StartActivity.
                                AdmobUtils.initAdmob(this@PurchaseActivity, 10000, Admob.isDebug, false)
                                Admob.isBought = true
                                Utils.getInstance().replaceActivity(this@PurchaseActivity, StartActivity::class.java)
                            } else {
                                Toast.makeText(
                                    this@PurchaseActivity,
                                    "You have no active subscription!",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                }

                override fun onBillingServiceDisconnected() {
                    Log.d("Splash", "ServiceDisconnected")
                }
            })
        } catch (ex: Exception) {
        }
    }

    /**
     * Position is an index into productList. If the list is empty, for example because the query
     * has not returned yet or billing was skipped, the method only shows an "Error" toast.
     */
    private fun subscribePurchase(position: Int) {
        val flowParams: BillingFlowParams?
        try {
            if (productList.isEmpty()) {
                Toast.makeText(this, "Error", Toast.LENGTH_SHORT).show()
                return
            }
            // Uses the first subscription offer's token. If the offer is missing, the entry passed
            // to the params list is null.
            val offerToken: String? =
                productList[position].subscriptionOfferDetails?.get(0)?.offerToken
            val productDetailsParamsList = listOf(
                offerToken?.let {
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productList.get(position))
                        .setOfferToken(it)
                        .build()
                }
            )

            flowParams =
                BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList)
                    .build()
            // The returned result is only logged. The purchase outcome arrives later in
            // onPurchasesUpdated.
            val billingResult = billingClient.launchBillingFlow(this, flowParams)
            Log.d("===IAP", "lnMonthly: $offerToken|$billingResult")
        } catch (e: Exception) {
            Toast.makeText(this, "Error", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Returns the highlighted ripple drawable for the selected card and the plain one for the
     * others.
     */
    private fun getBackGround(isSelected: Boolean): Drawable? {
        return if (isSelected) {
            ResourcesCompat.getDrawable(resources, R.drawable.ripple_bg_purchase_selected, null)
        } else {
            ResourcesCompat.getDrawable(resources, R.drawable.ripple_bg_purchase, null)
        }
    }

    /**
     * Proceeds only with an OK response and at least one PURCHASED item; cancellations, errors and
     * pending-only lists return silently.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, list: List<Purchase>?) {
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) return
        if (list == null) return
        if (list.none { it.purchaseState == Purchase.PurchaseState.PURCHASED }) return
        Toast.makeText(this, getString(R.string.you_have_purchased), Toast.LENGTH_SHORT).show()
        for (purchase in list) {
            handlePurchase(purchase)
        }

        // Set before ads are re-initialized and StartActivity is launched.
        Admob.isBought = true

        AdmobUtils.isAdShowing = false
        AdmobUtils.initAdmob(this@PurchaseActivity, 10000, Admob.isDebug, false)

        // NEW_TASK together with CLEAR_TASK discards the existing task, so the back button cannot
        // return to this paywall.
        val intent = Intent(this@PurchaseActivity, StartActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    /**
     * Acknowledges only purchased items not yet acknowledged. The acknowledgement result is
     * ignored, so a failed acknowledgement is not retried here.
     */
    private fun handlePurchase(purchase: Purchase) {
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams  =
                    AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken).build()
                billingClient.acknowledgePurchase(acknowledgePurchaseParams) { billingResult: BillingResult? -> }
            }
        }
    }
}
