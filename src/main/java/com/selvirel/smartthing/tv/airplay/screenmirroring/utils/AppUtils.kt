/*
 * Starts activities by class with an explicit intent. replaceActivity finishes the caller after
 * the start, so Back does not return to it.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.utils

import android.app.Activity
import android.content.Intent

object AppUtils {
    fun addActivity(activity: Activity, clazz: Class<*>) {
        activity.startActivity(Intent(activity, clazz))
    }

    /** Opens [clazz] in place of [activity]. */
    fun replaceActivity(activity: Activity, clazz: Class<*>) {
        addActivity(activity, clazz)
        activity.finish()
    }
}
