/*
 * Serves as the home screen. It sends taps on its buttons to the mirroring, casting, settings and
 * guide screens, and offers users without a purchase a monthly or yearly subscription through the
 * Play Billing library. When this activity is created and there is no purchase yet, it connects a
 * BillingClient and queries two subscription products. It shows their first prices in a dialog and
 * keeps the ProductDetails in productList so subscribePurchase can start the billing flow. Results
 * come back in onPurchasesUpdated, which acknowledges them, marks the app as bought and restarts
 * this screen in a fresh task.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.activity.home

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.codemybrainsout.ratingdialog.RatingDialog
import com.jakewharton.rxbinding4.view.clicks
import com.selvirel.smartthing.tv.airplay.screenmirroring.R
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.BaseActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.GuideMirrorActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.screen.SelectTVActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.MediaChooserActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.ads.AdsManager
import com.selvirel.smartthing.tv.airplay.screenmirroring.base.utility.SharePreferenceUtils
import com.selvirel.smartthing.tv.airplay.screenmirroring.common.Common
import com.selvirel.smartthing.tv.airplay.screenmirroring.databinding.ActivityStartBinding
import com.selvirel.smartthing.tv.airplay.screenmirroring.databinding.DialogPurchaseBinding
import com.selvirel.smartthing.tv.airplay.screenmirroring.iap.PurchaseActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.screen.SettingsActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.stream.PcStreamActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.streamguide.GuideActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.utils.Admob
import com.selvirel.smartthing.tv.airplay.screenmirroring.utils.AppUtils
import com.selvirel.smartthing.tv.airplay.screenmirroring.utils.JavaUtil
import com.galnolix.CastManager
import com.vapp.admoblibrary.ads.AdmobUtils
import com.vapp.admoblibrary.ads.AppOpenManager
import java.util.concurrent.TimeUnit

/**
 * Implements PurchasesUpdatedListener so that the BillingClient built in onCreate reports purchase
 * results to onPurchasesUpdated. CheckResult is suppressed because the Disposables returned by the
 * click subscriptions below are never kept.
 */
@SuppressLint("CheckResult")
class StartActivity : BaseActivity(), PurchasesUpdatedListener {
    private lateinit var binding: ActivityStartBinding
    /**
     * Set by rateApp, so later back presses on this same instance go to the exit dialog instead of
     * offering the rating again.
     */
    private var isDisplayYet = false
    /**
     * Only initialized in the offer branch of onCreate, yet querySkuDetails, subscribePurchase and
     * handlePurchase all call it.
     */
    private lateinit var billingClient: BillingClient
    /**
     * Holds the purchase dialog so that onPurchasesUpdated and onDestroy can dismiss it.
     */
    private var dialog: AlertDialog? = null
    /**
     * Filled from the product query; subscribePurchase indexes it with 0 for the monthly choice
     * and 1 for the yearly one.
     */
    var productList: ArrayList<ProductDetails> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Common.logEventFirebase(this, "home_screen")
        AdsManager.loadInter(this, AdsManager.INTER_SELECT_TV)
        AdsManager.loadInter(this, AdsManager.INTER_SELECT_DEVICE)
        Admob.setFirstOpen(this, false)
        // popupShowed is set before connecting, so the billing query and the dialog attempt are
        // skipped on later onCreate calls while that flag stays true.
        if (!Admob.isBought && !Admob.popupShowed) {
            Admob.popupShowed = true
            // Registering this activity as the listener is what routes purchase results into
            // onPurchasesUpdated.
            billingClient = BillingClient.newBuilder(this).enablePendingPurchases()
                .setListener(this).build()
            querySkuDetails()
        }

        val ivPurchase: ImageView = findViewById(R.id.ivPurchase)
        val ivPremium: ImageView = findViewById(R.id.ivPremium)
        // A bought user sees the premium icon in place of the purchase icon; without a purchase
        // both icons lead to PurchaseActivity.
        if (Admob.isBought) {
            ivPremium.visibility = View.VISIBLE
            ivPurchase.visibility = View.GONE
        }

        ivPurchase.setOnClickListener {
            val intent = Intent(this, PurchaseActivity::class.java)
            startActivity(intent)
        }

        ivPremium.setOnClickListener {
            if (Admob.isBought) {
                val appOpenManager = AppOpenManager.getInstance()
                appOpenManager.disableAppResumeWithActivity(StartActivity::class.java)
                // The catch covers the case where no app can handle the ACTION_VIEW intent for the
                // store subscriptions page, and shows a toast instead.
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/account/subscriptions?&package=com.selvirel.smartthing.tv.airplay.screenmirroring")
                        )
                    )
                } catch (e1: Exception) {
                    e1.printStackTrace()
                    Toast.makeText(this, "Cant open the browser", Toast.LENGTH_LONG).show()
                }
            } else {
                val intent = Intent(this, PurchaseActivity::class.java)
                startActivity(intent)
            }
        }

        binding.btnScreenMirroring.let {
            // throttleFirst lets the first tap through and drops any other tap within one second.
            // Taps at 0 ms and 400 ms open one screen; a tap at 1200 ms opens another.
            it.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe {
                    Common.logEventFirebase(this, "btn_mirroringTV_click")
                    AppUtils.addActivity(this, SelectTVActivity::class.java)
                }
        }
        binding.btnScreenMirroringToPc.let {
            it.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe {
                    Common.logEventFirebase(this, "btn_mirroringPC_SP_click")
                    // The flag defaults to true, so the first PC tap saves false and opens the
                    // guide. Every later tap goes straight to PcStreamActivity.
                    if (JavaUtil.getPrefsBoolean(this, JavaUtil.FIRST_MIRROR_PC, true)) {
                        JavaUtil.savePrefsBoolean(this, JavaUtil.FIRST_MIRROR_PC, false)
                        val intent = Intent(this, GuideMirrorActivity::class.java)
                        intent.putExtra("deviceType", "PC")
                        startActivity(intent)
                    } else {
                        val intent = Intent(this, PcStreamActivity::class.java)
                        intent.putExtra("deviceType", "PC")
                        startActivity(intent)
                    }
                }
        }
        binding.ivHelpMirroringTv.let {
            it.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe {
                    val intent = Intent(this, GuideMirrorActivity::class.java)
                    startActivity(intent)
                }
        }
        binding.ivHelpMirroringPc.let {
            it.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe {
                    val intent = Intent(this, GuideMirrorActivity::class.java)
                    intent.putExtra("deviceType", "PC")
                    startActivity(intent)
                }
        }
        binding.btnCast.let {
            it.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe {
                    Common.logEventFirebase(this, "btn_castTV_click")
                    AppUtils.addActivity(this, MediaChooserActivity::class.java)
                }
        }
        binding.btnSettings.let {
            it.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe {
                    Common.logEventFirebase(this, "btn_setting_click")
                    AppUtils.addActivity(this, SettingsActivity::class.java)
                }
        }
        binding.btnGuide.let {
            it.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe {
                    Common.logEventFirebase(this, "btn_guide_click")
                    AppUtils.addActivity(this, GuideActivity::class.java)
                }
        }
        // Alternate on each launch whether the rating dialog is offered on back press
        SharePreferenceUtils.saveBoolPreferences(
            this,
            "SharePreference_displayRate",
            !SharePreferenceUtils.readBoolPreferences(
                this,
                "SharePreference_displayRate",
                true
            )
        )
    }

    private fun showPurchaseDialog(priceMonth: String?, priceYear: String?) {
        // The native ad container is hidden while the dialog is up; onWindowFocusChanged decides
        // its visibility again when focus returns.
        binding.frNative.visibility = View.GONE

        // This local binding shadows the activity's field for the rest of the method, so every
        // view named inside apply belongs to the dialog.
        val binding = DialogPurchaseBinding.inflate(layoutInflater)
        dialog = AlertDialog.Builder(this).create()
        dialog?.setView(binding.root)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding.apply {
            tvMonthPrice.text = priceMonth
            tvYearPrice.text = priceYear
            // If neither radio button is checked, Continue does nothing.
            btnContinue.setOnClickListener {
                if (rbMonth.isChecked)
                    subscribePurchase(0)
                else if (rbYear.isChecked)
                    subscribePurchase(1)
            }
            tvContinueWithAd.setOnClickListener {
                dialog?.dismiss()
            }
            // Taps on the price cards are forwarded to their radio buttons, which fires the group
            // listener below.
            cvMonth.setOnClickListener {
                rbMonth.performClick()
            }
            cvYear.setOnClickListener {
                rbYear.performClick()
            }
            // The checked option and the other option swap the same two background and text color
            // pairs.
            rbGroup.setOnCheckedChangeListener { _, checkedId ->
                if (checkedId == rbMonth.id) {
                    tvMonth.setBackgroundColor(Color.parseColor("#FFC233"))
                    tvYear.setBackgroundColor(Color.parseColor("#EEEEEE"))
                    tvMonth.setTextColor(Color.WHITE)
                    tvYear.setTextColor(Color.parseColor("#3D3D3D"))
                } else {
                    tvYear.setBackgroundColor(Color.parseColor("#FFC233"))
                    tvMonth.setBackgroundColor(Color.parseColor("#EEEEEE"))
                    tvYear.setTextColor(Color.WHITE)
                    tvMonth.setTextColor(Color.parseColor("#3D3D3D"))
                }
            }
        }
        dialog?.window?.setDimAmount(0.8f)

        dialog?.show()
    }

    private fun querySkuDetails() {
        // startConnection is asynchronous. On success both subscription ids are queried together;
        // on failure displayPrice(null) returns without showing anything.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                // A disconnect is only logged, and no reconnection is attempted here.
                Log.d("Splash", "ServiceDisconnected")
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    val skuList: MutableList<QueryProductDetailsParams.Product> =
                        ArrayList()
                    skuList.add(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId("subscription_remove_ads_month")
                            .setProductType(BillingClient.ProductType.SUBS).build()
                    )
                    skuList.add(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId("subscription_remove_ads_year")
                            .setProductType(BillingClient.ProductType.SUBS).build()
                    )
                    val params =
                        QueryProductDetailsParams.newBuilder().setProductList(skuList).build()
                    billingClient.queryProductDetailsAsync(
                        params
                    ) { billingResult, listOfProducts ->
                        displayPrice(listOfProducts)
                        // displayPrice reads the callback's own list, so it does not depend on
                        // this append having happened yet.
                        productList.addAll(listOfProducts)
                    }
                } else {
                    displayPrice(null)
                }
            }
        })
    }

    /**
     * Called from the billing callback. runOnUiThread posts the work to the main thread, or runs
     * it at once if already there, so the dialog can be shown from any thread.
     */
    fun displayPrice(productList: List<ProductDetails>?) {
        if (!productList.isNullOrEmpty()) {
            runOnUiThread {
                try {
                    // Takes the first pricing phase of the first offer. If any link in the chain
                    // is null, that price text is null.
                    val priceMonth =
                        productList[0].subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(
                            0
                        )?.formattedPrice
                    // If the query returned only one product, the index throws, the empty catch
                    // swallows it, and no dialog appears.
                    val priceYear =
                        productList[1].subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(
                            0
                        )?.formattedPrice
                    // The stored home-dialog flag is cleared before showing, so the dialog appears
                    // only once while that flag stays false.
                    if (AdsManager.getShowDialogHome(this)) {
                        AdsManager.setShowDialogHome(this, false)
                        showPurchaseDialog(priceMonth, priceYear)
                    }
                } catch (_: Exception) {
                }
            }
        }
    }

    private fun subscribePurchase(index: Int) {
        try {
            // An empty list means the product query never delivered, so an Error toast is shown
            // instead of starting the flow.
            if (productList.isEmpty()) {
                Toast.makeText(this, "Error", Toast.LENGTH_SHORT).show()
                return
            }
            // Uses the first offer's token. A null token leaves a null entry in the list, and the
            // catch turns the resulting exception into the same Error toast.
            val offerToken =
                productList[index].subscriptionOfferDetails?.get(0)?.offerToken
            val billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(
                    listOf(offerToken?.let {
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productList[index]).setOfferToken(it).build()
                    })
                ).build()

            // The response code is only logged here; the actual purchase outcome arrives later in
            // onPurchasesUpdated.
            val responseCode = billingClient.launchBillingFlow(this, billingFlowParams)
            Log.d("===IAP", "lnMonthly: " + offerToken + "|" + responseCode)
        } catch (_: Exception) {

            Toast.makeText(this, "Error", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Cast discovery is set up again on every resume.
     */
    override fun onResume() {
        super.onResume()
        CastManager.getInstance().setDiscoveryManager()
        // Re-enables what the premium click and rateApp disabled, so each disable lasts only until
        // this screen resumes.
        AppOpenManager.getInstance().enableAppResumeWithActivity(
            StartActivity::class.java
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here avoids leaving a dialog attached to a destroyed activity window.
        dialog?.dismiss()
    }

    /**
     * Marks the rating as shown before building the dialog, so onBackPressed will not open the
     * rating dialog twice.
     */
    fun rateApp() {
        AppOpenManager.getInstance().disableAppResumeWithActivity(StartActivity::class.java)
        isDisplayYet = true
        RatingDialog.Builder(this)
            .setNameApp(getString(R.string.app_name))
            .setIcon(R.mipmap.ic_launcher)
            .setEmail("support@mail.example")
            .isShowButtonLater(true)
            .isClickLaterDismiss(true)
            .setOnlickMaybeLate {
                // The later button is labelled Exit and ends the whole process rather than only
                // closing this screen.
                System.exit(0)
                finish()
            }
            .setOnlickRate {
                AppOpenManager.getInstance()
                    .disableAppResumeWithActivity(StartActivity::class.java)
            }
            .setTextButtonLater("Exit")
            .ratingButtonColor(R.color.colorPrimary)
            .build()
            .show()
    }

    /**
     * Bought users always get the exit dialog. Other users get the rating dialog once per
     * instance, and only when the stored flag is true.
     */
    override fun onBackPressed() {
        if (Admob.isBought) {
            AdsManager.showDialogExit(this)
        } else {
            // The default here is false while onCreate reads with a default of true. A first
            // creation reads true and saves false, so back shows the exit dialog; the next
            // creation saves true, so back offers the rating.
            if (SharePreferenceUtils.readBoolPreferences(
                    this,
                    "SharePreference_displayRate",
                    false
                )
            ) {
                if (!isDisplayYet) {
                    rateApp()
                } else {
                    AdsManager.showDialogExit(this)
                }
            } else {
                AdsManager.showDialogExit(this)
            }
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The native ad container shows only while the window has focus, no purchase exists and
        // the network is connected. A dialog taking focus therefore hides it.
        if (hasFocus && !Admob.isBought && AdmobUtils.isNetworkConnected(this)) {
            binding.frNative.visibility = View.VISIBLE
        } else
            binding.frNative.visibility = View.GONE
    }

    /**
     * Only an OK result with a non-null list is handled; cancellations and errors fall through
     * with no action.
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        val responseCode = billingResult.responseCode
        if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            // If no purchase has reached PURCHASED state (for example, all are pending), nothing
            // is granted yet.
            if (purchases.none { it.purchaseState == Purchase.PurchaseState.PURCHASED }) {
                return
            }
            dialog?.dismiss()
            Toast.makeText(this, getString(R.string.you_have_purchased), Toast.LENGTH_SHORT).show()
            // Each purchase goes to handlePurchase, which itself skips anything not PURCHASED.
            for (purchase in purchases) {
                handlePurchase(purchase)
            }
            // The bought flag is set before ads are re-initialized, so the restarted screen sees
            // the premium state.
            Admob.isBought = true
            AdmobUtils.isAdShowing = false
            AdmobUtils.initAdmob(this, 10000, Admob.isDebug, false)
            // Clearing the task and starting this activity again rebuilds the home screen, with
            // the premium icon shown and the native ad hidden.
            startActivity(
                Intent(this, StartActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }
    }

    /**
     * Acknowledges purchased, unacknowledged items, since Google Play refunds purchases that are
     * never acknowledged. The empty callback means a failed acknowledgement goes unnoticed here.
     */
    private fun handlePurchase(purchase: Purchase) {
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                billingClient.acknowledgePurchase(acknowledgePurchaseParams.build()) {
                }
            }
        }
    }
}
