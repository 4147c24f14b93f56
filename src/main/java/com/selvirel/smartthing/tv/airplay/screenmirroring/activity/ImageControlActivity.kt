/*
 * Shows the image given by the string extra "uri" and closes once casting ends. In onStart the
 * activity registers itself with CastManager as both play status and cast listener, keyed by its
 * simple class name. It finishes on a disconnect callback, on a STOPPED status, or after the stop
 * button calls CastManager's stop. The other callbacks do nothing.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.selvirel.smartthing.tv.airplay.screenmirroring.R
import com.selvirel.smartthing.tv.airplay.screenmirroring.databinding.ActivityImageControlBinding
import com.galnolix.CastManager
import com.galnolix.interfaces.CastListener
import com.galnolix.interfaces.PlayStatusListener

class ImageControlActivity : BaseActivity(), CastListener, PlayStatusListener {
    lateinit var binding: ActivityImageControlBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_control)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_control)
        val uri = intent.getStringExtra("uri")
        // With no "uri" extra the image view stays empty and the screen still works as a stop
        // control.
        if (uri != null) {
            Glide.with(this).load(uri).into(binding.ivContent)
        }
        binding.stop.setOnClickListener {
            CastManager.getInstance().stop()
            // Finishes right after requesting stop, without waiting for a STOPPED status to
            // arrive.
            finish()
        }
    }

    override fun onStart() {
        super.onStart()
        CastManager
            .getInstance()
            .setPlayStatusListener(ImageControlActivity::class.java.simpleName, this)
        CastManager
            .getInstance()
            .setCastListener(ImageControlActivity::class.java.simpleName, this)
    }

    override fun onPositionChanged(position: Long) {

    }

    override fun isDisconnected() {
        finish()
    }

    override fun onTotalDurationObtained(time: Long) {

    }

    override fun onSuccessSeek() {

    }

    override fun isConnected() {

    }

    override fun onPlayStatusChanged(status: Int) {
        if (status == PlayStatusListener.STOPPED) {
            finish()
        }
    }
}
