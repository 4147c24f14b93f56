package com.selvirel.smartthing.tv.airplay.screenmirroring.activity

import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.selvirel.smartthing.tv.airplay.screenmirroring.R
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.home.StartActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.common.Common
import com.selvirel.smartthing.tv.airplay.screenmirroring.databinding.DialogWifiBinding

/**
 * The last first-run step: a dialog that tells whether Wi-Fi is on, offers the Wi-Fi settings
 * while it is off, and goes on to home.
 */
class WifiActivity : BaseActivity() {
    private lateinit var binding: DialogWifiBinding
    private var dialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Common.logEventFirebase(this, "wifi_screen")
        // No setContentView here: the dialog below is the screen's only content, built on this
        // inflated layout.
        binding = DialogWifiBinding.inflate(layoutInflater)
        binding.tvConnect.setOnClickListener {
            // This leaves the app, and onResume updates the dialog on the way back.
            startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        }
        binding.tvYes.setOnClickListener {
            // The dialog is dismissed before finish so its window is not left open as the activity
            // goes away.
            dialog?.dismiss()
            startActivity(Intent(this, StartActivity::class.java))
            finish()
        }
        // It is not cancelable, so back presses and outside taps leave it up; the Yes button is
        // the way on to home.
        dialog = AlertDialog.Builder(this).setView(binding.root).setCancelable(false).create()
        dialog?.show()
    }

    /** Checked again on each return, so coming back from the Wi-Fi settings updates the dialog. */
    override fun onResume() {
        super.onResume()
        // This says whether the Wi-Fi radio is on, not whether a network is joined.
        val wifiOn = (applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager).isWifiEnabled
        binding.tvMsg.text = getString(if (wifiOn) R.string.wifi_on else R.string.wifi_off)
        binding.tvMsg2.text = getString(if (wifiOn) R.string.make_sure_your_tv else R.string.wifi_turn_on)
        binding.tvConnect.visibility = if (wifiOn) View.GONE else View.VISIBLE
    }

    override fun onDestroy() {
        // This covers teardown by any other route, such as a configuration change, while the
        // dialog is showing.
        dialog?.dismiss()
        super.onDestroy()
    }
}
