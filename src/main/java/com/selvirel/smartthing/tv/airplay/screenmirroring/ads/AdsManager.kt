/*
 * Gates every ad request in the app behind one place: if Admob.isBought is true or the device is
 * offline, the target container is hidden and nothing is loaded. Otherwise the calls go to the
 * AdmobUtils library, using the holder or unit id the caller passes, and each paid event is
 * forwarded to postRevenueAdjust so Adjust records the revenue. Native ads and banners never make
 * their container visible on load, except banners, which turn their view and separator line on
 * themselves. Interstitials report back through AdListener, and the object also holds the
 * home-dialog preference and the connect dialog.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.ads

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.jakewharton.rxbinding4.view.clicks
import com.selvirel.smartthing.tv.airplay.screenmirroring.R
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.DevicePickerActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.common.Common
import com.selvirel.smartthing.tv.airplay.screenmirroring.databinding.DialogConnectBinding
import com.selvirel.smartthing.tv.airplay.screenmirroring.utils.Admob
import com.vapp.admoblibrary.ads.AdCallBackInterLoad
import com.vapp.admoblibrary.ads.AdmobUtils
import com.vapp.admoblibrary.ads.AppOpenManager
import com.vapp.admoblibrary.ads.NativeAdCallback
import com.vapp.admoblibrary.ads.admobnative.enumclass.GoogleENative
import com.vapp.admoblibrary.ads.model.InterHolder
import com.vapp.admoblibrary.ads.model.NativeHolder

import java.util.concurrent.TimeUnit

object AdsManager {

    /**
     * Ad unit ids and holders handed to AdmobUtils; they are var, so other code can reassign them
     * before the first load.
     */
    var AOA_SPLASH: String = "YOUR_AOA_SPLASH_AD_UNIT_ID"
    var NATIVE_LANGUAGE: NativeHolder = NativeHolder("YOUR_NATIVE_LANGUAGE_AD_UNIT_ID")
    var NATIVE_INTRO: NativeHolder = NativeHolder("YOUR_NATIVE_INTRO_AD_UNIT_ID")
    var INTER_SELECT_TV: InterHolder = InterHolder("YOUR_INTER_SELECT_TV_AD_UNIT_ID")

    var NATIVE_PROGRESS: NativeHolder = NativeHolder("YOUR_NATIVE_PROGRESS_AD_UNIT_ID")
    var BANNER_ALL: String = "YOUR_BANNER_ALL_AD_UNIT_ID"
    var ONRESUME: String = "YOUR_ONRESUME_AD_UNIT_ID"
    var INTER_SELECT_DEVICE: InterHolder = InterHolder("YOUR_INTER_SELECT_DEVICE_AD_UNIT_ID")
    var NATIVE_SEARCH_TV: NativeHolder = NativeHolder("YOUR_NATIVE_SEARCH_TV_AD_UNIT_ID")
    var nativeHomeCast: NativeHolder = NativeHolder("YOUR_NATIVE_HOME_CAST_AD_UNIT_ID")
    var bannerLanguage: String = "YOUR_BANNER_LANGUAGE_AD_UNIT_ID"


    var checkAOA: Boolean = true
    /**
     * The setter copies every assignment into isClick, so observers of the LiveData see the same
     * value. Because it uses LiveData.setValue, it must be assigned on the main thread.
     */
    var isEnableClick: Boolean = true
        set(value) { field = value; isClick.value = value }
    /**
     * Starts true to match isEnableClick's initial value; only the setter above keeps the two in
     * step.
     */
    var isClick: MutableLiveData<Boolean> = MutableLiveData(true)


    @SuppressLint("CheckResult")
    fun showConnectDialog(activity: Context) {
        val alertDialog = AlertDialog.Builder(activity)

        // Inflated before the dialog exists, then attached with setView before show, so the dialog
        // takes this layout as its whole content.
        val binding = DialogConnectBinding.inflate(LayoutInflater.from(activity))

        val dialog = alertDialog.create()
        dialog.setView(binding.root)
        // A transparent window background lets the layout's own background and shape show instead
        // of the default dialog frame.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        binding.btnLater.setOnClickListener {
            dialog.dismiss()
        }

        // throttleFirst passes the first tap and drops any further taps for one second, so a
        // double tap opens DevicePickerActivity once. The returned subscription is not kept, which
        // is why CheckResult is suppressed.
        binding.btnConnect.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                Common.logEventFirebase(activity, "btn_connect")
                dialog.dismiss()
                val intent = Intent(activity, DevicePickerActivity::class.java)
                // The isCast flag is read by DevicePickerActivity.
                intent.putExtra("isCast", true)
                activity.startActivity(intent)
            }
        dialog.show()
    }

    /**
     * Held only here and exposed through the getter and setter below; this object never changes it
     * itself.
     */
    private var timeCount: Long = 0

    fun getTimeCount(): Long {
        return timeCount
    }

    fun setTimeCount(timeCount: Long) {
        this.timeCount = timeCount
    }

    /**
     * Converts AdMob micros to whole currency units, for example valueMicros 2500 gives 0.0025 in
     * ad.currencyCode, and tags the revenue with the given ad unit.
     */
    fun postRevenueAdjust(ad: AdValue, adUnit: String?) {
        val adjustAdRevenue = AdjustAdRevenue("admob_sdk")
        adjustAdRevenue.setRevenue(ad.valueMicros / 1000000.0, ad.currencyCode)
        adjustAdRevenue.setAdRevenueUnit(adUnit)
        Adjust.trackAdRevenue(adjustAdRevenue)
    }

    /**
     * Loads a fresh medium native ad and shows it in the container. The container is hidden when
     * Admob.isBought is true, when the device is offline or when the load fails, and its
     * visibility is left unchanged on success.
     */
    fun loadAndShowNativeButtonBottom(
        activity: Activity, nativeAdContainer: ViewGroup, nativeHolder: NativeHolder
    ) {
        if (Admob.isBought) {
            nativeAdContainer.visibility = View.GONE
        } else {
            if (AdmobUtils.isNetworkConnected(activity)) {
                AdmobUtils.loadAndShowNativeAdsWithLayoutAds(
                    activity,
                    nativeHolder,
                    nativeAdContainer,
                    R.layout.ad_template_medium,
                    GoogleENative.UNIFIED_MEDIUM,
                    object : AdmobUtils.NativeAdCallbackNew {
                        override fun onNativeAdLoaded() {
                            Log.d("===nativeload", true.toString())
                        }

                        override fun onAdFail(error: String) {
                            nativeAdContainer.visibility = View.GONE
                        }

                        override fun onAdPaid(value: AdValue?, adUnit: String?) {
                            // Every paid event from this native ad is reported to Adjust.
                            postRevenueAdjust(value!!, adUnit)

                        }

                        override fun onClickAds() {
                        }

                        override fun onLoadedAndGetNativeAd(ad: NativeAd?) {

                        }
                    })
            } else {
                nativeAdContainer.visibility = View.GONE
            }
        }
    }


    /** The home screen's native ad under its buttons; same rules as loadAndShowNativeButtonBottom. */
    fun loadAndShowNativeCustomButtonBottom(activity: Activity, nativeAdContainer: ViewGroup, nativeHolder: NativeHolder) =
        loadAndShowNativeButtonBottom(activity, nativeAdContainer, nativeHolder)

    /**
     * Shows an interstitial from interHolder, or calls callback.onAdClosedOrFailed at once when
     * Admob.isBought is true. context must be an Activity because of the cast below.
     */
    fun showAdInter(
        context: Context, interHolder: InterHolder, callback: AdListener, event: String
    ) {
        if (Admob.isBought) {
            callback.onAdClosedOrFailed()
            return
        }
        // Logs a Firebase event named after the caller, for example event "select_tv" logs
        // "select_tv_load".
        Common.logEventFirebase(context, "${event}_load")
        // Set before the interstitial is requested so that AppOpenManager's resume handling is on
        // while it runs.
        AppOpenManager.getInstance().isAppResumeEnabled = true
        AdmobUtils.showAdInterstitialWithCallbackNotLoadNew(
            (context as Activity),
            interHolder,
            10000,
            AdInterCallback(context, event, interHolder, callback),
            true
        )
    }

    /**
     * Gives callers one signal for both outcomes, so navigation can continue whether the ad
     * closed, failed or was skipped.
     */
    interface AdListener {
        fun onAdClosedOrFailed()
    }

    /**
     * Medium-sized native from an existing holder. It applies the purchase check and the network
     * check here, and then again inside showAdNativeWithSize.
     */
    fun showAdNative(activity: Activity, nativeAdContainer: ViewGroup, nativeHolder: NativeHolder) {
        if (Admob.isBought) {
            nativeAdContainer.visibility = View.GONE
            return
        }
        if (!AdmobUtils.isNetworkConnected(activity)) {
            nativeAdContainer.visibility = View.GONE
            return
        }
        showAdNativeWithSize(activity, nativeAdContainer, nativeHolder, GoogleENative.UNIFIED_MEDIUM, R.layout.ad_template_medium)
    }

    /**
     * Same flow as showAdNative, with the small template and layout.
     */
    fun showAdNativeSmall(activity: Activity, nativeAdContainer: ViewGroup, nativeHolder: NativeHolder) {
        if (Admob.isBought) {
            nativeAdContainer.visibility = View.GONE
            return
        }
        if (!AdmobUtils.isNetworkConnected(activity)) {
            nativeAdContainer.visibility = View.GONE
            return
        }
        showAdNativeWithSize(activity, nativeAdContainer, nativeHolder, GoogleENative.UNIFIED_SMALL, R.layout.ad_template_small)
    }

    /**
     * Shows the ad held in nativeHolder with the given layout and template type. The container is
     * hidden when offline or when the library reports NativeFailed.
     */
    private fun showAdNativeWithSize(
        activity: Activity,
        container: ViewGroup,
        nativeHolder: NativeHolder,
        nativeType: GoogleENative,
        layoutRes: Int
    ) {
        if (!AdmobUtils.isNetworkConnected(activity)) {
            container.visibility = View.GONE
            return
        }
        AdmobUtils.showNativeAdsWithLayout(
            activity,
            nativeHolder,
            container,
            layoutRes,
            nativeType,
            object : AdmobUtils.AdsNativeCallBackAdmod {
                override fun NativeLoaded() {}
                override fun onPaidNative(adValue: AdValue, adUnitAds: String) {
                    postRevenueAdjust(adValue, adUnitAds)
                }

                override fun NativeFailed(message: String) {
                    container.visibility = View.GONE
                }

            })
    }

    /**
     * Loads a banner into view. view and line become visible together only on onLoad, and both are
     * hidden when Admob.isBought is true, when the device is offline or when the load fails.
     */
    fun showAdBanner(activity: Activity, adId: String, view: ViewGroup, line: View) {
        if (Admob.isBought) {
            view.visibility = View.GONE
            line.visibility = View.GONE
            return
        }
        if (AdmobUtils.isNetworkConnected(activity)) {
            AdmobUtils.loadAdBanner(activity, adId, view, object : AdmobUtils.BannerCallBack {
                override fun onLoad() {
                    view.visibility = View.VISIBLE
                    line.visibility = View.VISIBLE
                }

                override fun onFailed(message: String) {
                    view.visibility = View.GONE
                    line.visibility = View.GONE
                }

                override fun onPaid(value: AdValue?, adView: AdView?) {
                    // The ad unit reported to Adjust is read from the AdView that paid, not from
                    // adId.
                    postRevenueAdjust(value!!, adView!!.getAdUnitId())
                }

                override fun onClickAds() {
                }
            })
        } else {
            view.visibility = View.GONE
            line.visibility = View.GONE
        }

    }

    /** A banner with its separator line; same rules as showAdBanner. */
    fun loadAndShowAdBanner(activity: Activity, adId: String, view: ViewGroup, line: View) =
        showAdBanner(activity, adId, view, line)

    /**
     * JvmStatic lets Java callers call AdsManager.loadInter without going through INSTANCE.
     */
    @JvmStatic
    fun loadInter(context: Context, interHolder: InterHolder) {
        if (Admob.isBought) {
            return
        }
        AdmobUtils.loadAndGetAdInterstitial(context, interHolder, object : AdCallBackInterLoad() {
            override fun onAdClosed() {
            }

            override fun onAdShowed() {
            }

            override fun onAdFail(message: String?) {
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd?, isOff: Boolean) {
            }

            override fun onEventClickAdClosed() {
            }
        })
    }


    /**
     * Preloads a native ad into nativeHolder for later use by showAdNative or showAdNativeSmall.
     * It does nothing when Admob.isBought is true.
     */
    fun loadNative(activity: Context, nativeHolder: NativeHolder) {
        if (Admob.isBought) {
            return
        }
        AdmobUtils.loadAndGetNativeAds(activity, nativeHolder, object : NativeAdCallback {
            override fun onNativeAdLoaded() {
            }

            override fun onLoadedAndGetNativeAd(ad: NativeAd?) {
            }

            override fun onAdFail(message: String?) {
            }

            override fun onAdPaid(value: AdValue?, adUnit: String?) {
            }
        })
    }

    /**
     * Written to the preferences file named after the package; apply saves the value
     * asynchronously.
     */
    fun setShowDialogHome(context: Context, isShow: Boolean) {
        context.getSharedPreferences(context.packageName, Context.MODE_MULTI_PROCESS).edit()
            .putBoolean("KEY_DIALOG_HOME", isShow).apply()
    }

    /**
     * Returns true until setShowDialogHome has stored a value, because true is the default for a
     * missing key.
     */
    fun getShowDialogHome(context: Context): Boolean {
        return context.getSharedPreferences(
            context.packageName, Context.MODE_MULTI_PROCESS
        ).getBoolean("KEY_DIALOG_HOME", true)
    }

    /**
     * Finishes the activity directly; no dialog is shown.
     */
    fun showDialogExit(activity: Activity) {
        activity.finish()
    }
}
