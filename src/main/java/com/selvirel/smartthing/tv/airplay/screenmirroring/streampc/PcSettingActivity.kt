/*
 * Shows the settings screen with a toolbar whose back button calls onBackPressed. Each launching
 * or new intent is checked, and only a StartStream action is forwarded to the app service. A
 * settings listener is attached from onStart to onStop, and immersive full-screen flags are
 * reapplied on every window focus change.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.streampc

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.selvirel.smartthing.tv.airplay.screenmirroring.R
import com.selvirel.smartthing.tv.airplay.screenmirroring.databinding.ActivityPcSettingBinding
import com.selvirel.smartthing.tv.airplay.screenmirroring.service.helper.IntentAction
import com.selvirel.smartthing.tv.airplay.screenmirroring.stream.PermissionActivity
import com.pelvalix.mirroring.phone.streampc.ui.viewBinding
import info.dvkr.screenstream.data.settings.SettingsReadOnly

class PcSettingActivity : PermissionActivity(R.layout.activity_pc_setting) {
    /**
     * Binds from the view with id container, so the inflated layout must contain it before binding
     * is first read in onCreate.
     */
    private val binding by viewBinding { activity ->
        ActivityPcSettingBinding.bind(activity.findViewById(R.id.container))
    }


    /* OnSettingsChangeListener */
    private val settingsListener = object : SettingsReadOnly.OnSettingsChangeListener {
        override fun onSettingsChanged(key: String) {
        }
    }

    /* Activity overrides */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.appbar.toolbar.title = getString(R.string.settings)
        binding.appbar.toolbar.setNavigationOnClickListener { onBackPressed() }
        routeIntentAction(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        routeIntentAction(intent)
    }

    override fun onStart() {
        super.onStart()
        getSettings().registerChangeListener(settingsListener)
    }

    override fun onStop() {
        // Removing the listener before super.onStop mirrors registering it after super.onStart, so
        // it stays attached only while the activity is started.
        getSettings().unregisterChangeListener(settingsListener)
        super.onStop()
    }

    /* Private methods */

    private fun routeIntentAction(intent: Intent?) {
        // When fromIntent gives null or any other action, nothing is sent.
        val action = IntentAction.fromIntent(intent)?.takeIf { it == IntentAction.StartStream }
        action?.sendToAppService(this)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Sticky immersive mode hides the status and navigation bars while content is laid out
        // behind them. Setting the flags on each focus change restores them after the window
        // regains focus.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                )
    }

}
