/*
 * Walks the user through a three-page mirroring guide in a ViewPager2, either for a TV or, for any
 * other device type, for a PC. The device type read from the intent picks the page fragments the
 * adapter creates. It also sets the toolbar title, button text and final destination on each page
 * change. The Next button advances one page; on the last page it logs an event, opens the TV
 * progress screen or the PC stream screen, and closes this guide. Back steps to the previous page
 * until the first one.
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
import com.selvirel.smartthing.tv.airplay.screenmirroring.databinding.ActivityGuide2Binding
import com.selvirel.smartthing.tv.airplay.screenmirroring.screen.ProgressRunningActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.stream.PcStreamActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.streamguide.MirroringGuideOneFragment
import com.selvirel.smartthing.tv.airplay.screenmirroring.streamguide.MirroringGuideTwoFragment
import java.util.concurrent.TimeUnit

class GuideMirrorActivity : BaseActivity() {
  private lateinit var binding: ActivityGuide2Binding
  /**
   * Only the exact value "TV" takes the TV path; every other string selects the PC guide.
   */
  private var type: String = "TV"

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityGuide2Binding.inflate(layoutInflater)
    setContentView(binding.root)

    // A missing intent or a missing extra falls back to "TV", so opening the screen without extras
    // shows the TV guide.
    type = intent?.getStringExtra("deviceType") ?: "TV"

    setupView()

    AdsManager.showAdBanner(this, AdsManager.BANNER_ALL, binding.flBanner, binding.line)
  }

  /**
   * Back steps to the previous page; on the first page it closes the guide.
   */
  override fun onBackPressed() {
    val currentItem = binding.vpContainer.currentItem

    if (currentItem > 0) {
      binding.vpContainer.setCurrentItem(currentItem - 1)
    } else {
      super.onBackPressed()
    }
  }

  private fun setupView() {
    Common.logEventFirebase(this, "mobile_to_PCSP_screen")

    binding.appbar.toolbar.setNavigationOnClickListener {
      onBackPressed()
    }

    binding.vpContainer.adapter = ViewPager2Adapter(this)
    // The title, button label and click action are rebuilt on every page selection, and the
    // selected position is captured in the click handler.
    binding.vpContainer.registerOnPageChangeCallback(object :
      ViewPager2.OnPageChangeCallback() {
      @SuppressLint("CheckResult")
      override fun onPageSelected(position: Int) {
        super.onPageSelected(position)

        if (type == "TV") {
          binding.appbar.toolbar.title = getString(R.string.mobile_to_tv)

          // Position 2 is the last of the three pages, so its button reads Start instead of Next.
          binding.btnNext.text = if (position == 2) {
            getString(R.string.start)
          } else {
            getString(R.string.next)
          }
          // throttleFirst lets the first click through and drops any further clicks for 2000 ms,
          // so a quick double tap on page 0 advances only to page 1.
          binding.btnNext.clicks().throttleFirst(2000, TimeUnit.MILLISECONDS)
            .subscribe {
              if (position < 2) {
                binding.vpContainer.currentItem = position + 1
              } else {
                Common.logEventFirebase(this@GuideMirrorActivity, "guide_mirroringTV_start_2")
                startActivity(
                  Intent(
                    this@GuideMirrorActivity,
                    ProgressRunningActivity::class.java
                  )
                )
                finish()
              }
            }
        } else {
          binding.appbar.toolbar.title = getString(R.string.mobile_to_pc)

          binding.btnNext.text = if (position == 2) {
            getString(R.string.start)
          } else {
            getString(R.string.next)
          }
          binding.btnNext.clicks().throttleFirst(2000, TimeUnit.MILLISECONDS)
            .subscribe {
              if (position < 2) {
                binding.vpContainer.currentItem = position + 1
              } else {
                Common.logEventFirebase(this@GuideMirrorActivity, "guide_mirrorPC_start_2")
                startActivity(Intent(this@GuideMirrorActivity, PcStreamActivity::class.java))
                finish()
              }
            }
        }
      }
    })
    binding.dotsIndicator.setViewPager2(binding.vpContainer)
  }

  inner class ViewPager2Adapter(activity: FragmentActivity) :
    FragmentStateAdapter(activity) {
    /**
     * Fixed at three pages, positions 0 to 2, which matches the position 2 checks in the page
     * callback.
     */
    override fun getItemCount(): Int {
      return 3
    }

    override fun createFragment(position: Int): Fragment {
      if (type == "TV") {
        // Logged when the pager creates the page's fragment, using a 1-based number: position 0
        // logs guide_mirroringTV_1_screen_2.
        Common.logEventFirebase(this@GuideMirrorActivity, "guide_mirroringTV_${position + 1}_screen_2")
        return MirroringGuideOneFragment.newInstance(position)

      } else {
        Common.logEventFirebase(this@GuideMirrorActivity, "guide_mirrorPC_${position + 1}_screen_2")
        return MirroringGuideTwoFragment.newInstance(position)
      }
    }
  }
}
