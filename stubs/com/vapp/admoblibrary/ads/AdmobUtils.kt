// Stand-in for com.vapp.admoblibrary.ads.AdmobUtils (an AdMob wrapper library): the calls
// AdsManager and the purchase screens make. No ad ever loads: every load or show reports
// failure at once, so the callers' own fallbacks run (containers hidden, flows go on).
package com.vapp.admoblibrary.ads

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.view.ViewGroup
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAd
import com.vapp.admoblibrary.ads.admobnative.enumclass.GoogleENative
import com.vapp.admoblibrary.ads.model.InterHolder
import com.vapp.admoblibrary.ads.model.NativeHolder

object AdmobUtils {
    const val NO_AD = "No ad: ads never load in this build"

    var isAdShowing = false

    interface NativeAdCallbackNew {
        fun onNativeAdLoaded()
        fun onAdFail(error: String)
        fun onAdPaid(value: AdValue?, adUnit: String?)
        fun onClickAds()
        fun onLoadedAndGetNativeAd(ad: NativeAd?)
    }

    interface AdsNativeCallBackAdmod {
        fun NativeLoaded()
        fun onPaidNative(adValue: AdValue, adUnitAds: String)
        fun NativeFailed(message: String)
    }

    interface BannerCallBack {
        fun onLoad()
        fun onFailed(message: String)
        fun onPaid(value: AdValue?, adView: AdView?)
        fun onClickAds()
    }

    /** Sets up the ad SDK; there is none here, so nothing to set up. */
    fun initAdmob(context: Context, timeout: Int, isDebug: Boolean, isShowAds: Boolean) {}

    @Suppress("DEPRECATION")
    fun isNetworkConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }

    /**
     * This and every load below report failure inside the call, before it returns; AdMob's own
     * loads report back later, once the request ends.
     */
    fun loadAndShowNativeAdsWithLayoutAds(
        activity: Activity, nativeHolder: NativeHolder, viewGroup: ViewGroup, layout: Int,
        size: GoogleENative, callback: NativeAdCallbackNew
    ) = callback.onAdFail(NO_AD)

    fun showNativeAdsWithLayout(
        activity: Activity, nativeHolder: NativeHolder, viewGroup: ViewGroup, layout: Int,
        size: GoogleENative, callback: AdsNativeCallBackAdmod
    ) = callback.NativeFailed(NO_AD)

    fun loadAdBanner(activity: Activity, bannerId: String, viewGroup: ViewGroup, callback: BannerCallBack) =
        callback.onFailed(NO_AD)

    fun loadAndGetAdInterstitial(context: Context, interHolder: InterHolder, callback: AdCallBackInterLoad) =
        callback.onAdFail(NO_AD)

    fun loadAndGetNativeAds(context: Context, nativeHolder: NativeHolder, callback: NativeAdCallback) =
        callback.onAdFail(NO_AD)

    /** Shows the interstitial the holder has loaded; none ever has, so it fails at once. */
    fun showAdInterstitialWithCallbackNotLoadNew(
        activity: Activity, interHolder: InterHolder, timeout: Int, callback: AdCallBackInterLoad,
        enableLoadingDialog: Boolean
    ) = callback.onAdFail(NO_AD)
}
