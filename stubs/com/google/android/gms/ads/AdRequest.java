// Stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads): an ad request, which
// carries nothing here since no ad ever loads.
package com.google.android.gms.ads;

public class AdRequest {
}
