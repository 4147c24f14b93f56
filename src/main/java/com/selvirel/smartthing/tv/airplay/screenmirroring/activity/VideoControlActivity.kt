/*
 * Listens to CastManager only while the screen is started. onStart registers both listeners under
 * TAG and onStop removes them, so the replay on registration brings a returning screen up to date.
 * Play-status codes drive the loader and the play/pause icon, while position and duration drive
 * the seek bar and its labels. Losing the TV closes the screen.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.activity

import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.activity.viewModels
import com.galnolix.CastManager
import com.galnolix.interfaces.CastListener
import com.galnolix.interfaces.PlayStatusListener
import com.galnolix.utils.Format
import com.selvirel.smartthing.tv.airplay.screenmirroring.R
import com.selvirel.smartthing.tv.airplay.screenmirroring.databinding.ActivityVideoControlBinding
import com.selvirel.smartthing.tv.airplay.screenmirroring.viewmodel.VideoControlViewModel

/**
 * Remote for a video cast from the web link list: its title (extra "mediaModel" → Bundle →
 * "mediaModel"), play/pause, stop, seek, volume and mute. Play casts the media again when the TV
 * holds none of it (the cast failed or was stopped).
 */
class VideoControlActivity : BaseActivity(), CastListener, PlayStatusListener,
    SeekBar.OnSeekBarChangeListener {

    lateinit var binding: ActivityVideoControlBinding
    private val viewModel: VideoControlViewModel by viewModels()
    private var isSeeking = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoControlBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel.mediaModelLiveData.observe(this) { binding.movieTitle.text = it.mediaTitle }
        viewModel.processIncomingIntent(intent)
        binding.play.setOnClickListener {
            // mediaObject is null when the last cast failed, was stopped or never finished. In
            // that case the media is cast again with this screen hosting the loading dialog, but
            // only when the view model holds media.
            if (CastManager.getInstance().mediaObject == null) {
                CastManager.context = this
                viewModel.mediaModelLiveData.value?.let { viewModel.playMedia() }
            } else {
                CastManager.getInstance().togglePause()
            }
        }
        binding.stop.setOnClickListener {
            // Stop clears CastManager's media before the screen closes.
            CastManager.getInstance().stop()
            finish()
        }
        // Toggles mute.
        binding.volume.setOnClickListener { CastManager.getInstance().volumeOff() }
        binding.streamSeekBar.setOnSeekBarChangeListener(this)
        binding.volumeControl.setOnSeekBarChangeListener(this)
    }

    override fun onStart() {
        super.onStart()
        CastManager.getInstance().setPlayStatusListener(TAG, this)
        CastManager.getInstance().setCastListener(TAG, this)
    }

    override fun onStop() {
        CastManager.getInstance().unsetPlayStatusListener(TAG)
        CastManager.getInstance().unsetCastListener(TAG)
        super.onStop()
    }

    override fun isConnected() {}

    override fun isDisconnected() {
        finish()
    }

    override fun onPlayStatusChanged(status: Int) {
        when (status) {
            // The loader hides on a media's first report and shows again while buffering. Other
            // codes leave it as it is.
            PlayStatusListener.STARTED, PlayStatusListener.READY -> binding.loader.visibility = View.GONE
            PlayStatusListener.BUFFERING -> binding.loader.visibility = View.VISIBLE
        }
        when (status) {
            PlayStatusListener.STARTED, PlayStatusListener.PLAYING, PlayStatusListener.BUFFERING ->
                binding.play.setImageResource(R.drawable.ic_pause_white_36dp)
            else -> binding.play.setImageResource(R.drawable.ic_play_arrow_white_36dp)
        }
    }

    override fun onPositionChanged(position: Long) {
        // While the user drags, polled positions move neither the thumb nor the label; otherwise
        // the thumb would jump back every second.
        if (!isSeeking) {
            binding.streamPosition.text = Format.time(position)
            binding.streamSeekBar.progress = position.toInt()
        }
    }

    override fun onTotalDurationObtained(duration: Long) {
        // The seek bar works in ms, the same unit as positions and seekTo.
        binding.streamSeekBar.max = duration.toInt()
        binding.streamDuration.text = Format.time(duration)
    }

    override fun onSuccessSeek() {
        // Ends the hold started in onStartTrackingTouch. CastManager sends this for refused seeks
        // too.
        isSeeking = false
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (seekBar == binding.streamSeekBar) {
            // The label follows every change, from polls and drags alike. For example, progress
            // 75000 shows 1:15.
            binding.streamPosition.text = Format.time(progress.toLong())
        } else if (fromUser) {
            // 0..100 → 0..1
            CastManager.getInstance().setVolume(progress / 100f)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        if (seekBar == binding.streamSeekBar) isSeeking = true
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        // Seeks once when the thumb is released, to the ms under it, instead of on every move.
        if (seekBar == binding.streamSeekBar) CastManager.getInstance().seekTo(seekBar.progress.toLong())
    }

    private companion object {
        /**
         * One key for both listener maps, so another instance of this screen replaces this one's
         * listeners.
         */
        const val TAG = "VideoControlActivity"
    }
}
