// Stand-in for com.vapp.admoblibrary.ads.model.InterHolder (AdMob wrapper library): an
// interstitial ad unit id.
package com.vapp.admoblibrary.ads.model

class InterHolder(ads: String)
