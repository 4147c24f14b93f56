// Stand-in for com.google.android.gms.ads.nativead.NativeAd (Google Mobile Ads): the type the
// native callbacks name; no native ad ever loads here.
package com.google.android.gms.ads.nativead

abstract class NativeAd
