/*
 * Runs a three-page intro in a ViewPager2. The field position mirrors the shown page through the
 * page-change callback, and both the back key and the next button depend on it. Back moves one
 * page left, or on the first page shows AdsManager's exit dialog. Next moves one page right, and
 * on the last page opens WifiActivity in a cleared task.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.jakewharton.rxbinding4.view.clicks
import com.selvirel.smartthing.tv.airplay.screenmirroring.R
import com.selvirel.smartthing.tv.airplay.screenmirroring.ads.AdsManager
import com.selvirel.smartthing.tv.airplay.screenmirroring.common.Common
import com.selvirel.smartthing.tv.airplay.screenmirroring.databinding.ActivityIntroBinding
import com.selvirel.smartthing.tv.airplay.screenmirroring.fragment.FragmentIntro
import java.util.concurrent.TimeUnit

class IntroActivity : BaseActivity() {
    private lateinit var binding: ActivityIntroBinding
    /**
     * Set only in onPageSelected. It therefore follows swipes as well as the page changes made by
     * back and next.
     */
    private var position = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupView()
    }

    override fun onBackPressed() {
        if (position > 0) {
            binding.vpContainer.currentItem = position - 1

        } else {
            // On page 0 super is never called, so back does not finish the activity here. Leaving
            // is up to the exit dialog.
            AdsManager.showDialogExit(this)
        }
    }

    @SuppressLint("CheckResult")
    private fun setupView() {
        binding.vpContainer.adapter = ViewPager2Adapter(this)
        binding.vpContainer.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                this@IntroActivity.position = position
                // Page 2 is the last of the 3 pages from getItemCount, so the button reads start
                // there. This must change together with getItemCount and the next button's check.
                binding.btnNext.text = if (position == 2){
                    getString(R.string.start)
                }else getString(R.string.next)
            }
        })
        binding.dotsIndicator.setViewPager2(binding.vpContainer)
        // throttleFirst drops taps within 200 ms of a handled tap. A quick double tap thus
        // advances only one page.
        binding.btnNext.clicks().throttleFirst(200, TimeUnit.MILLISECONDS).subscribe {
            // Logs the one-based page number: page 0 gives btn_next_intro1 and page 2 gives
            // btn_next_intro3.
            Common.logEventFirebase(this,"btn_next_intro${position+1}")
            if (position < 2){
                binding.vpContainer.currentItem = position + 1
            }else {
                val intent = Intent(this, WifiActivity::class.java)
                // CLEAR_TASK with NEW_TASK clears the current task before WifiActivity starts, so
                // back from it cannot return to the intro.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
            }
        }

    }

    open class ViewPager2Adapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
        override fun getItemCount(): Int {
            return 3
        }

        override fun createFragment(position: Int): Fragment {
            // Each page gets a fragment built from its index, from 0 to 2.
            return FragmentIntro.newInstance(position)
        }
    }
}
