// Stand-in for com.vapp.admoblibrary.ads.AppOpenManager (AdMob wrapper library): the switch for
// the "app open" ad shown when the app comes back to the front, per activity. No ad ever loads
// here; the switches are kept all the same.
package com.vapp.admoblibrary.ads

class AppOpenManager private constructor() {
    var isAppResumeEnabled = true
    private val disabled = HashSet<Class<*>>()

    fun enableAppResumeWithActivity(activity: Class<*>) {
        disabled.remove(activity)
    }

    fun disableAppResumeWithActivity(activity: Class<*>) {
        disabled.add(activity)
    }

    companion object {
        private val instance = AppOpenManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
