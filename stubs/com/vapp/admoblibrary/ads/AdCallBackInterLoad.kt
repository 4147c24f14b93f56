// Stand-in for com.vapp.admoblibrary.ads.AdCallBackInterLoad (AdMob wrapper library): what an
// interstitial load or show reports.
package com.vapp.admoblibrary.ads

import com.google.android.gms.ads.interstitial.InterstitialAd

abstract class AdCallBackInterLoad {
    abstract fun onAdClosed()
    abstract fun onEventClickAdClosed()
    abstract fun onAdShowed()
    abstract fun onAdLoaded(interstitialAd: InterstitialAd?, isOff: Boolean)
    abstract fun onAdFail(message: String?)
}
