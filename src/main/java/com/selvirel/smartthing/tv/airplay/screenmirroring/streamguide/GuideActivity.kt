/*
 * Shows a how-to-connect screen whose toolbar back arrow leaves it and whose two buttons both open
 * GuideMirrorActivity. The PC button adds a "deviceType" extra of "PC", while the other button
 * sends no extra.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.streamguide

import android.content.Intent
import android.os.Bundle
import com.selvirel.smartthing.tv.airplay.screenmirroring.R
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.BaseActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.GuideMirrorActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.databinding.ActivityGuideBinding

class GuideActivity : BaseActivity() {
    lateinit var binding: ActivityGuideBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated and set as the content view before the toolbar and buttons
        // are reached through it.
        binding = ActivityGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.appbar.toolbar.title = getString(R.string.how_to_connect)
        binding.appbar.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        binding.btnGuideScreenMirroring.setOnClickListener {
            startActivity(Intent(this,GuideMirrorActivity::class.java))
        }

        binding.btnGuideScreenMirroringToPc.setOnClickListener {
            startActivity(Intent(this,GuideMirrorActivity::class.java).apply {
                putExtra("deviceType","PC")
            })
        }
    }
}
