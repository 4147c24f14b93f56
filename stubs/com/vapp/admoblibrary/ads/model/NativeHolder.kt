// Stand-in for com.vapp.admoblibrary.ads.model.NativeHolder (AdMob wrapper library): a native ad
// unit id and the ad loaded for it (never one here).
package com.vapp.admoblibrary.ads.model

import com.google.android.gms.ads.nativead.NativeAd

class NativeHolder(var ads: String) {
    var nativeAd: NativeAd? = null
}
