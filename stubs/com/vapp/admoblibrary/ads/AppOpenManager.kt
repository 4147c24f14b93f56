// Stand-in for com.vapp.admoblibrary.ads.AppOpenManager (AdMob wrapper library): the switch for
// the "app open" ad shown when the app comes back to the front, per activity. No ad ever loads
// here, so the per-activity switches change nothing.
package com.vapp.admoblibrary.ads

class AppOpenManager private constructor() {
    var isAppResumeEnabled = true

    fun enableAppResumeWithActivity(activity: Class<*>) {
    }

    fun disableAppResumeWithActivity(activity: Class<*>) {
    }

    companion object {
        private val instance = AppOpenManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
