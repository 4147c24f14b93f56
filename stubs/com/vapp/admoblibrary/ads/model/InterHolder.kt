// Stand-in for com.vapp.admoblibrary.ads.model.InterHolder (AdMob wrapper library): an
// interstitial ad unit id and the ad loaded for it (never one here).
package com.vapp.admoblibrary.ads.model

import com.google.android.gms.ads.interstitial.InterstitialAd

class InterHolder(var ads: String) {
    var inter: InterstitialAd? = null
}
