// Stand-in for com.vapp.admoblibrary.ads.AppOpenManager (AdMob wrapper library): the switch for
// the "app open" ad shown when the app comes back to the front, per activity. No ad ever loads
// here; the switches are kept so callers and tests can read them.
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

    fun isResumeEnabledFor(activity: Class<*>) = isAppResumeEnabled && activity !in disabled

    companion object {
        private val instance = AppOpenManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
