// Stand-in for com.vapp.admoblibrary.ads.admobnative.enumclass.GoogleENative (AdMob wrapper
// library): the native ad template sizes.
package com.vapp.admoblibrary.ads.admobnative.enumclass

enum class GoogleENative { UNIFIED_SMALL, UNIFIED_MEDIUM }
