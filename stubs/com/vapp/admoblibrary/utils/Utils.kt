// Stand-in for com.vapp.admoblibrary.utils.Utils (AdMob wrapper library): its screen switch.
package com.vapp.admoblibrary.utils

import android.app.Activity
import android.content.Intent

class Utils private constructor() {
    /** Starts [target] and finishes [activity], so back does not return to it. */
    fun replaceActivity(activity: Activity, target: Class<*>) {
        activity.startActivity(Intent(activity, target))
        activity.finish()
    }

    companion object {
        private val instance = Utils()

        @JvmStatic
        fun getInstance() = instance
    }
}
