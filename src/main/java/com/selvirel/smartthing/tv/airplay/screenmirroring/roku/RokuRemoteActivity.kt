/*
 * Remote screen for a Roku device. It optionally previews the media passed in the intent and turns
 * each button press into one RokuKey, which goes through sendKey to CastClient. Stop and back both
 * close the screen, but only stop sends BACK to the device first.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.roku

import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.selvirel.smartthing.tv.airplay.screenmirroring.R
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.BaseActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.databinding.ActivityRokuRemoteBinding

class RokuRemoteActivity : BaseActivity() {

    lateinit var binding: ActivityRokuRemoteBinding

    /**
     * True while the device is taken to be playing, so the next press pauses it; it is flipped on
     * every press, not read back from the device.
     */
    var isPlaying: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityRokuRemoteBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Only the exact value "image" shows the preview; a missing extra (null) or any other type
        // hides the view.
        val mediaType = intent.getStringExtra("type")

        if (mediaType == "image") {
            Glide.with(this).load(intent.getStringExtra("path")).into(binding.imgView)
            binding.imgView.visibility = View.VISIBLE
        } else {
            binding.imgView.visibility = View.GONE
        }

        binding.volumeDown.setOnClickListener { sendKey(RokuKey.VOLUME_DOWN) }
        binding.volumeUp.setOnClickListener { sendKey(RokuKey.VOLUME_UP) }
        binding.stop.setOnClickListener {
            sendKey(RokuKey.BACK)
            finish()
        }
        binding.mode.setOnClickListener { sendKey(RokuKey.INTANT_REPLAY) }
        binding.home.setOnClickListener { sendKey(RokuKey.HOME) }
        binding.volumeSet.setOnClickListener { sendKey(RokuKey.VOLUME_MUTE) }
        // The icon shows the state after this press: from the initial true, the first press shows
        // the play arrow and sets false, and the next shows pause and sets true again.
        binding.play.setOnClickListener {
            if (!isPlaying) {
                binding.play.setImageResource(R.drawable.ic_pause_white_36dp)
            } else {
                binding.play.setImageResource(R.drawable.ic_play_arrow_white_36dp)
            }
            isPlaying = !isPlaying
            sendKey(RokuKey.PLAY)
        }
        binding.imgBack.setOnClickListener { finish() }
    }

    /**
     * Every button goes through this one call, so any change to how keys reach the device belongs
     * here.
     */
    private fun sendKey(key: RokuKey) {
        CastClient.sendRemoteKey(key)
    }
}
