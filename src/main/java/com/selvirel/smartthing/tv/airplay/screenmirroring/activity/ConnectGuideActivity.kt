/*
 * Shows a static connection guide screen titled for screen mirroring to a TV. Both the toolbar's
 * navigation button and the OK button leave it: the first through the normal back handling, the
 * second by finishing directly.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.activity

import android.os.Bundle
import com.selvirel.smartthing.tv.airplay.screenmirroring.R
import com.selvirel.smartthing.tv.airplay.screenmirroring.databinding.ActivityConnectGuideBinding

class ConnectGuideActivity : BaseActivity() {
  private lateinit var binding: ActivityConnectGuideBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityConnectGuideBinding.inflate(layoutInflater)
    setContentView(binding.root)

    binding.appbar.toolbar.setNavigationOnClickListener {
      onBackPressed()
    }
    binding.appbar.toolbar.title = getString(R.string.screen_mirroring_to_tv)

    binding.btnOk.setOnClickListener {
      finish()

    }
  }

}
