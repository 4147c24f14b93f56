/*
 * Shows the bundled help page from the app's assets in a WebView under a Help toolbar, with a
 * hidden tap counter on the toolbar.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.os.Handler
import com.selvirel.smartthing.tv.airplay.screenmirroring.R
import com.selvirel.smartthing.tv.airplay.screenmirroring.common.Common
import com.selvirel.smartthing.tv.airplay.screenmirroring.databinding.ActivityHelpWebViewBinding
import com.selvirel.smartthing.tv.airplay.screenmirroring.videoenabled.VideoEnabledWebView

class HelpWebViewActivity: BaseActivity() {
    lateinit var binding: ActivityHelpWebViewBinding
    lateinit var webView: VideoEnabledWebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHelpWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.appbar.toolbar.title = getString(R.string.help)

        binding.appbar.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        binding.webview.loadUrl("file:///android_asset/help_settings.html")
        // Tapping the toolbar five times in quick succession copies the FCM token to the clipboard
        binding.appbar.toolbar.setOnClickListener {
            // Each tap schedules its own reset 3000 ms later, so the first tap's reset zeroes the
            // count three seconds after it; all five taps must land within that window.
            debugTaps+=1
            // The copy fires only when the count equals exactly 5; a sixth tap before the reset
            // does nothing more.
            if (debugTaps==5){
                setClipboard(this, Common.fcmToken)
            }
            Handler().postDelayed({ debugTaps=0 },3000)
        }
    }
    /**
     * Declared after onCreate but set to 0 when the activity is constructed, before onCreate runs.
     */
    private var debugTaps = 0
    private fun setClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Copied Text", text)
        clipboard.setPrimaryClip(clip)
    }
}
