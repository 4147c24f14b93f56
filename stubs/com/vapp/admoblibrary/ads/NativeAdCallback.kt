// Stand-in for com.vapp.admoblibrary.ads.NativeAdCallback (AdMob wrapper library): what a native
// ad preload reports.
package com.vapp.admoblibrary.ads

import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.nativead.NativeAd

interface NativeAdCallback {
    fun onNativeAdLoaded()
    fun onLoadedAndGetNativeAd(ad: NativeAd?)
    fun onAdFail(message: String?)
    fun onAdPaid(value: AdValue?, adUnit: String?)
}
