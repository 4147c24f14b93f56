// Stand-in for com.google.android.gms.ads.AdValue (Google Mobile Ads): the paid value of an ad.
// No ad ever loads here, so nothing reports one; the type is what AdsManager's callbacks name.
package com.google.android.gms.ads

class AdValue(val valueMicros: Long, val currencyCode: String)
