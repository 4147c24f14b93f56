/*
 * Logs an analytics event named after each activity's class when that activity is created, and
 * applies the stored language choice if it differs from the activity's current locale. Start,
 * pause, stop and state saving are only written to the debug log. StreamApplication registers this
 * single object for every activity, so it holds no state of its own.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import com.selvirel.smartthing.tv.airplay.screenmirroring.common.Common
import java.util.Locale

object ActivityLifecycleListener: Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstance: Bundle?) {
        val currentScreen = activity.javaClass.simpleName
        Common.logEventFirebase(activity, "${currentScreen}_onCreate")
        val config = activity.resources.configuration
        val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
        // When nothing is stored, or the stored value is null, English is used. For example, a
        // stored "de" against a configuration language of "en" triggers an update.
        val lang = prefs.getString("locale_override", "en") ?: "en"
        // Only the language code is compared, so a region difference alone never causes an update.
        if (lang != config.locale.language) {
            updateLanguage(activity.baseContext, lang)
        }
    }

    private fun updateLanguage(ctx: Context, lang: String) {
        val newLocale = Locale(lang)
        // Also sets the process-wide default, so later Locale.getDefault() lookups follow the
        // chosen language.
        Locale.setDefault(newLocale)
        val cfg: Configuration = ctx.resources.configuration
        cfg.locale = newLocale
        // Layout direction follows the locale, so a right-to-left language flips layouts.
        cfg.setLayoutDirection(newLocale)
        ctx.resources.updateConfiguration(cfg, ctx.resources.displayMetrics)
    }

    override fun onActivityStarted(activity: Activity) {
        Log.d("LifeCycleEvent","onStart ${activity.localClassName}")
    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {
        Log.d("LifeCycleEvent","OnPause ${activity.localClassName}")
    }

    override fun onActivityStopped(activity: Activity) {
        Log.d("LifeCycleEvent","onStop ${activity.localClassName}")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        Log.d("LifeCycleEvent","onActivitySaveInstanceState ${activity.localClassName}")
    }

    override fun onActivityDestroyed(activity: Activity) {

    }
}
