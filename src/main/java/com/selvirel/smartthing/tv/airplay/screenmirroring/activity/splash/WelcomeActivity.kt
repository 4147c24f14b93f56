/*
 * Runs the launch sequence: onCreate starts ad and billing setup and posts onLoaded on the main
 * looper, delayed by LOADING_MS. onLoaded copies the billing answer into Admob.isBought and swaps
 * the loading views for the Start button. A tap on Start picks the next screen from the first-open
 * flag and closes this one. onCreate and onDestroy share the handler and the posted Runnable, and
 * onDestroy withdraws it if it is still waiting.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.activity.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.BaseActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.home.StartActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.lannguage.ChangeLanguageActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.common.Common
import com.selvirel.smartthing.tv.airplay.screenmirroring.databinding.SplashBinding
import com.selvirel.smartthing.tv.airplay.screenmirroring.iap.Purchase
import com.selvirel.smartthing.tv.airplay.screenmirroring.utils.Admob
import com.vapp.admoblibrary.ads.AdmobUtils
import com.vapp.admoblibrary.ads.AppOpenManager

/**
 * The launcher: sets up ads and billing while it shows the loading dots, then offers Start, which
 * leads to the language screen on the first open and to home afterwards.
 */
class WelcomeActivity : BaseActivity() {
    private lateinit var binding: SplashBinding
    private val handler = Handler(Looper.getMainLooper())
    private val loaded = Runnable { onLoaded() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Common.logEventFirebase(this, "splash_screen")
        // Admob.isBought is read here, before onLoaded refreshes it, so ads are set up from the
        // value it holds when this screen opens.
        AdmobUtils.initAdmob(this, 10000, Admob.isDebug, !Admob.isBought)
        AppOpenManager.getInstance().isAppResumeEnabled = true
        AppOpenManager.getInstance().disableAppResumeWithActivity(WelcomeActivity::class.java)
        // Billing is set up once per process: a later launch that finds Purchase.billing already
        // set reuses it and skips the call.
        if (Purchase.billing == null) Purchase.initBilling(applicationContext, PLAY_CONSOLE_LICENSE)
        binding.ivLoading.show()
        binding.tvStart.setOnClickListener { openNext() }
        // With LOADING_MS at 2000, onLoaded runs about two seconds after creation, on the main
        // thread, where it is free to change views.
        handler.postDelayed(loaded, LOADING_MS)
    }

    /** Billing has had its time to answer: premium is what it reports (false while unanswered). */
    private fun onLoaded() {
        Admob.isBought = Purchase.isPremium()
        binding.ivLoading.hide()
        binding.tvLoading.visibility = View.GONE
        binding.tvStart.visibility = View.VISIBLE
    }

    private fun openNext() {
        Common.logEventFirebase(this, "splash_btn_start")
        val next = if (Admob.getFirstOpen(this)) ChangeLanguageActivity::class.java else StartActivity::class.java
        startActivity(Intent(this, next))
        finish()
    }

    override fun onDestroy() {
        // Drops a still-pending onLoaded, so a screen closed within those two seconds does not
        // change its views or Admob.isBought afterwards.
        handler.removeCallbacks(loaded)
        super.onDestroy()
    }

    companion object {
        const val LOADING_MS = 2000L
        private const val PLAY_CONSOLE_LICENSE = "YOUR_PLAY_CONSOLE_LICENSE_KEY"
    }
}
