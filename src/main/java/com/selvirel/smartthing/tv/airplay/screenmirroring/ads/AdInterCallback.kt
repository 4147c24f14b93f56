package com.selvirel.smartthing.tv.airplay.screenmirroring.ads

import android.content.Context
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.selvirel.smartthing.tv.airplay.screenmirroring.common.Common
import com.vapp.admoblibrary.ads.AdCallBackInterLoad
import com.vapp.admoblibrary.ads.model.InterHolder

/**
 * Logs what an interstitial did under "<event>_show", "_click", "_close" and "_fail", and hands
 * on to [callback] once the ad is closed or could not be shown, so the caller's flow goes on.
 */
class AdInterCallback(
    private val context: Context,
    private val event: String,
    private val interHolder: InterHolder,
    private val callback: AdsManager.AdListener
) : AdCallBackInterLoad() {

    override fun onAdShowed() {
        Common.logEventFirebase(context, "${event}_show")
    }

    override fun onEventClickAdClosed() {
        Common.logEventFirebase(context, "${event}_click")
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd?, isOff: Boolean) {}

    override fun onAdClosed() {
        Common.logEventFirebase(context, "${event}_close")
        // An interstitial is shown once, so the next one is loaded now while the caller goes on.
        AdsManager.loadInter(context, interHolder)
        callback.onAdClosedOrFailed()
    }

    /**
     * There is no reload here; only a closed ad starts the next load.
     */
    override fun onAdFail(message: String?) {
        Common.logEventFirebase(context, "${event}_fail")
        callback.onAdClosedOrFailed()
    }
}
