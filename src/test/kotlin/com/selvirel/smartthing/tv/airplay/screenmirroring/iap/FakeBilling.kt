/*
 * Lets purchase code run in tests without a store: ownership and purchase info come from the owned
 * map, listings come from the prices map, and both async calls answer their listener at once on
 * the caller's thread. A product counts as subscribed exactly when it has an entry in owned.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.iap

import android.content.Context
import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.PurchaseInfo
import com.anjlab.android.iab.v3.SkuDetails
import org.json.JSONObject

/** A store that answers what the test says: owned subscriptions with their purchase time, and prices. */
class FakeBilling(
    context: Context,
    private val owned: Map<String, Long> = emptyMap(),
    private val prices: Map<String, Double> = emptyMap()
) : BillingProcessor(context, "", null) {

    override fun isSubscribed(productId: String) = productId in owned

    override fun loadOwnedPurchasesFromGoogleAsync(listener: IPurchasesResponseListener?) {
        listener?.onPurchasesSuccess()
    }

    override fun getSubscriptionPurchaseInfo(productId: String): PurchaseInfo? = owned[productId]?.let {
        PurchaseInfo("""{"productId":"$productId","purchaseTime":$it,"purchaseToken":"t"}""", "")
    }

    override fun getSubscriptionsListingDetailsAsync(ids: ArrayList<String>, listener: ISkuDetailsResponseListener?) {
        // Ids without a price are left out of the reply; a price of 40.0 becomes the text $40.00
        // and 40000000 micros.
        listener?.onSkuDetailsResponse(ids.filter { it in prices }.map { id ->
            SkuDetails(JSONObject().put("productId", id).put("type", "subs").put("price", "$%.2f".format(prices[id]))
                .put("price_amount_micros", (prices[id]!! * 1_000_000).toLong()))
        })
    }
}
