/*
 * Runs a three-page onboarding pager built from FragmentIntro pages and shows a small native ad
 * below it. A page-change callback copies the selected page into position. The Next button and the
 * back key both read position to move through the pages. From the last page, Next opens
 * WifiActivity and closes this screen. Back on the first page shows the exit dialog instead of
 * leaving.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.activity.intro

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.jakewharton.rxbinding4.view.clicks
import com.selvirel.smartthing.tv.airplay.screenmirroring.R
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.BaseActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.WifiActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.ads.AdsManager
import com.selvirel.smartthing.tv.airplay.screenmirroring.common.Common
import com.selvirel.smartthing.tv.airplay.screenmirroring.databinding.ActivityIntroBinding
import java.util.concurrent.TimeUnit

class IntroActivity : BaseActivity() {
    private lateinit var binding: ActivityIntroBinding
    /**
     * Set only by onPageSelected, so it always follows the page the pager is showing.
     */
    private var position = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupView()
        AdsManager.showAdNativeSmall(this,binding.frNative,AdsManager.NATIVE_INTRO)
    }

    override fun onBackPressed() {
        // Back moves one page left. Only on page 0 does it fall through to the exit dialog.
        if (position > 0) {
            binding.vpContainer.currentItem = position - 1
        } else {
            AdsManager.showDialogExit(this)
        }
    }

    @SuppressLint("CheckResult")
    private fun setupView() {
        binding.vpContainer.adapter = ViewPager2Adapter(this)
        binding.vpContainer.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(page: Int) {
                super.onPageSelected(page)
                position = page
                // Page 2 is the last of the three pages, so its button reads "start" instead of
                // "next".
                binding.btnNext.text =
                    if (position == 2) getString(R.string.start) else getString(R.string.next)
            }
        })
        binding.dotsIndicator.setViewPager2(binding.vpContainer)
        // throttleFirst ignores taps that come within 200 ms of an accepted one, so a double tap
        // does not skip a page.
        binding.btnNext.clicks().throttleFirst(200, TimeUnit.MILLISECONDS).subscribe {
            // The event name uses a 1-based page number, e.g. position 0 logs "btn_next_intro1".
            Common.logEventFirebase(this, "btn_next_intro${position + 1}")
            // The limit 2 must stay equal to getItemCount() - 1, or the last page would never
            // start WifiActivity.
            if (position < 2) {
                binding.vpContainer.currentItem = position + 1
            } else {
                startActivity(Intent(this, WifiActivity::class.java))
                // Finishing removes the intro from the back stack, so back from WifiActivity does
                // not return here.
                finish()
            }
        }
    }

    class ViewPager2Adapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(fragmentActivity) {
        override fun createFragment(position: Int): Fragment {
            return FragmentIntro.newInstance(position)
        }

        override fun getItemCount(): Int {
            return 3
        }
    }
}
