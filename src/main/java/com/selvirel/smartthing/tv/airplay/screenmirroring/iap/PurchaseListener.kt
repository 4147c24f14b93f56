package com.selvirel.smartthing.tv.airplay.screenmirroring.iap

/**
 * Told when a subscription bought through [Purchase.subscribe] has gone through.
 */
fun interface PurchaseListener {
    /**
     * A fun interface, so a Kotlin lambda can be passed where a listener is expected.
     */
    fun onPurchased()
}
