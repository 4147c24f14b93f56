/*
 * Displays the bundled how-to-use HTML page in a WebView, with an action bar up arrow that acts as
 * Back.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.activity

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import com.selvirel.smartthing.tv.airplay.screenmirroring.R
import com.selvirel.smartthing.tv.airplay.screenmirroring.databinding.ActivityHowToUseBinding
import com.selvirel.smartthing.tv.airplay.screenmirroring.videoenabled.VideoEnabledWebView

class HowToUseActivity : BaseActivity() {

    lateinit var binding: ActivityHowToUseBinding
    lateinit var webView: VideoEnabledWebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // DataBindingUtil.setContentView inflates the layout and sets it as the content in one
        // call, so no separate setContentView is needed.
        binding =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_how_to_use)
        binding.webview.loadUrl("file:///android_asset/how_to_use.html")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true marks the up press as handled; any other menu item goes to the default
        // handling.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }


}
