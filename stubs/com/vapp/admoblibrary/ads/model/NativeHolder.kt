// Stand-in for com.vapp.admoblibrary.ads.model.NativeHolder (AdMob wrapper library): a native ad
// unit id.
package com.vapp.admoblibrary.ads.model

class NativeHolder(ads: String)
