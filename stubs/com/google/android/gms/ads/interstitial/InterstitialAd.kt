// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAd (Google Mobile Ads): the
// type the load callbacks name; no interstitial ever loads here.
package com.google.android.gms.ads.interstitial

abstract class InterstitialAd
