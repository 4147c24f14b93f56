/*
 * Wraps one BillingProcessor for subscription billing: initBilling creates and starts it, and the
 * other methods buy, query and refresh subscriptions through it. initBilling must run first,
 * because while billing is null every call here does nothing, isPremium returns false and
 * getPurchaseTime returns null. A listener passed to subscribe is kept as shared state and is
 * called on the main thread when a product is bought.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.iap

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.selvirel.smartthing.tv.airplay.screenmirroring.R
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.splash.WelcomeActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.databinding.DialogRestartActivePurchaseBinding
import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.PurchaseInfo
import com.selvirel.smartthing.tv.airplay.screenmirroring.utils.toast

object Purchase {

    internal var billing: BillingProcessor? = null
    internal var listener: PurchaseListener? = null

    @Volatile
    private var instance: Purchase? = null

    /**
     * Always returns this object itself, since instance is set to Purchase on the first call.
     */
    @Synchronized
    fun getInstance(): Purchase? {
        if (instance == null) {
            instance = Purchase
        }
        return instance
    }

    /**
     * Calling it again replaces the earlier processor and handler; once the processor reports it
     * is initialized, owned purchases are refreshed.
     */
    fun initBilling(context: Context, play_console_license: String) {
        billing = BillingProcessor(context, play_console_license, object :
            BillingProcessor.IBillingHandler {
            override fun onProductPurchased(productId: String, info: PurchaseInfo?) {
                // Posting to the main looper lets the listener touch UI; the listener is read when
                // the post runs, so it is the one stored by the latest subscribe call.
                val handler = Handler(Looper.getMainLooper())

                handler.post {
                    if (listener != null) {
                        listener!!.onPurchased()
                    }
                }
            }

            override fun onPurchaseHistoryRestored() {}
            override fun onBillingError(errorCode: Int, error: Throwable?) {}
            override fun onBillingInitialized() {
                checkPremium()
            }
        })

        billing?.initialize()
    }

    fun showRestartDialog(context: Context?) {
        if (context == null) return
        val restartBinding = DialogRestartActivePurchaseBinding.inflate(LayoutInflater.from(context))
        val restartDialog = AlertDialog.Builder(context).create()

        restartDialog.setView(restartBinding.root)
        // A transparent window background lets only the inflated layout's own background show.
        restartDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        restartBinding.apply {
            btnOff.setOnClickListener { restartDialog.dismiss() }
            btnOn.setOnClickListener {
                restartDialog.dismiss()
                // Clears the current task, starts WelcomeActivity in a new task and then ends the
                // process, so every object here, billing included, starts over.
                val intent = Intent(context, WelcomeActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
                Runtime.getRuntime().exit(0)
            }
        }

        restartDialog.show()
    }


    /**
     * Asks the processor to reload owned purchases; both result callbacks are empty, so callers
     * learn nothing about the outcome.
     */
    fun checkPremium() {
        billing?.loadOwnedPurchasesFromGoogleAsync(object :
            BillingProcessor.IPurchasesResponseListener {
            override fun onPurchasesSuccess() {}
            override fun onPurchasesError() {}
        })
    }

    fun subscribe(activity: Activity?, productId: String, listener: PurchaseListener) {
        if (activity != null) {
            billing?.subscribe(activity, productId)
        }
        // Stored even when activity is null and no purchase flow starts.
        this.listener = listener
    }

    /**
     * True if any one of the five product IDs is subscribed; a null billing makes every check
     * false.
     */
    fun isPremium(): Boolean {
        return billing?.isSubscribed("subscription_remove_ads_month") == true
                || billing?.isSubscribed("subcription_remove_ads_3_months") == true
                || billing?.isSubscribed("subscription_remove_ads_year") == true
                || billing?.isSubscribed("subscription_remove_ads_discount40") == true
                || billing?.isSubscribed("subscription_remove_ads_event") == true
    }

    fun getPriceList(productIdList: ArrayList<String>, listener: BillingProcessor.ISkuDetailsResponseListener) {
        billing?.getSubscriptionsListingDetailsAsync(productIdList, listener)
    }

    /**
     * Purchase time in epoch milliseconds for productId, or null when billing is missing or holds
     * no purchase for it.
     */
    fun getPurchaseTime(productId: String): Long? {
        return billing?.getSubscriptionPurchaseInfo(productId)?.purchaseData?.purchaseTime?.time
    }

    fun restorePurchase(context: Context?) {
        billing?.loadOwnedPurchasesFromGoogleAsync(object :
            BillingProcessor.IPurchasesResponseListener {
            // After a successful reload, one toast is shown if a subscription is active and
            // another if not; with a null context no toast is shown.
            override fun onPurchasesSuccess() {
                if (isPremium()) {
                    if (isPremium()) {
                        context?.let { it.toast(it.getString(R.string.toast_purchase)) }
                    }
                } else {
                    if (context != null) {
                        context.let { it.toast(it.getString(R.string.toast_purchase_2)) }
                    }
                }
            }

            // A failed reload shows a third message.
            override fun onPurchasesError() {
                if (context != null) {
                    context.let { it.toast(it.getString(R.string.toast_purchase_3)) }
                }
            }
        })
    }
}
