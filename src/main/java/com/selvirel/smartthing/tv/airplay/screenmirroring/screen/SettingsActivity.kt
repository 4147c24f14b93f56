/*
 * Builds the settings screen: a toolbar with back navigation, buttons that open the language
 * picker, the help web view and a rating dialog, and a premium area whose content depends on
 * `Admob.isBought`. App-open resume handling is switched off for this activity when the rate flow
 * starts and switched back on in `onResume`, so the two must stay paired.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.screen

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.lifecycle.LifecycleObserver

import com.codemybrainsout.ratingdialog.RatingDialog
import com.selvirel.smartthing.tv.airplay.screenmirroring.R
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.BaseActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.HelpWebViewActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.lannguage.ChangeLanguageActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.common.Common
import com.selvirel.smartthing.tv.airplay.screenmirroring.databinding.ActivitySettingsBinding
import com.selvirel.smartthing.tv.airplay.screenmirroring.iap.PurchaseActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.utils.Admob
import com.vapp.admoblibrary.ads.AppOpenManager

class SettingsActivity : BaseActivity(), LifecycleObserver {
    private lateinit var binding: ActivitySettingsBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before `setupPremiumBanner` runs, because that method reads
        // binding views and the `lateinit` field would throw if it were still unset.
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Common.logEventFirebase(this, "setting_screen")
        // Set toolbar
        binding.appbar.toolbar.setNavigationOnClickListener {
            // Sending the navigation icon through the back dispatcher runs any registered back
            // callbacks, just like the system back gesture.
            onBackPressedDispatcher.onBackPressed()
        }
        binding.appbar.toolbar.title = getString(R.string.settings)

        setupPremiumBanner()

        binding.btnChangeLanguage.setOnClickListener {
            val intent =
                Intent(this@SettingsActivity, ChangeLanguageActivity::class.java)
            // Adds a boolean extra keyed "setting" set to true; what it changes is up to the
            // receiving activity.
            intent.putExtra("setting", true)
            startActivity(intent)
        }

        // help
        binding.btnHelp.setOnClickListener {
            this.startActivity(
                Intent(
                    this,
                    HelpWebViewActivity::class.java
                )
            )
        }
        binding.btnRate.setOnClickListener {
            // Turns off app-open resume handling for this activity before the dialog shows; it
            // stays off until the next `onResume` turns it back on.
            AppOpenManager.getInstance().disableAppResumeWithActivity(SettingsActivity::class.java)
            val ratingDialog = RatingDialog.Builder(this)
                .setNameApp(getString(R.string.app_name))
                .setIcon(R.mipmap.ic_launcher)
                .setEmail("support@mail.example")
                .isShowButtonLater(true)
                .isClickLaterDismiss(true)
                .setOnlickMaybeLate {

                }
                .setOnlickRate {
                    // Turns it off again on the rate click, in case a resume turned it back on
                    // while the dialog was open.
                    AppOpenManager.getInstance()
                        .disableAppResumeWithActivity(SettingsActivity::class.java)
                }
                .setTextButtonLater("Maybe Later")
                .ratingButtonColor(R.color.colorPrimary)
                .build()
            ratingDialog.show()
        }

        lifecycle.addObserver(this)
    }

    private fun setupPremiumBanner() {
        // Buyers keep the premium row, which opens the store's subscription page, and the banner
        // is hidden; others see the banner, which opens `PurchaseActivity`, and the row is hidden.
        if (Admob.isBought) {
            binding.clPremium.setOnClickListener {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/account/subscriptions?&package=com.selvirel.smartthing.tv.airplay.screenmirroring")
                    )
                )
            }
            binding.bannerGoPremium.visibility = View.GONE
        } else {
            binding.bannerGoPremium.visibility = View.VISIBLE
            binding.clPremium.visibility = View.GONE
            binding.bannerGoPremium.setOnClickListener {
                startActivity(
                    Intent(
                        this@SettingsActivity,
                        PurchaseActivity::class.java
                    )
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume and undoes the disable calls made by the rate flow, so resume
        // handling is on again whenever this screen returns to the foreground.
        AppOpenManager.getInstance().enableAppResumeWithActivity(
            SettingsActivity::class.java
        )
    }
}
