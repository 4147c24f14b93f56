/*
 * Provides the remote control screen for media already being cast through CastManager. It reads
 * the current MediaObject for the title and for whether seeking is allowed. Between onStart and
 * onStop it listens for play-status and cast events, and from them updates the play/pause icon,
 * seek bar and time labels. Buttons and the seek bar send seek, volume, pause and stop commands
 * back to CastManager. After playback finishes, pressing play starts a local VideoWebServer on a
 * random port and casts its Wi-Fi URL again; onDestroy or the next replay stops that server.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.activity.cast_control

import android.content.Intent
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.Handler
import android.text.format.Formatter
import android.util.Log
import android.view.View
import android.widget.SeekBar
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import com.selvirel.smartthing.tv.airplay.screenmirroring.R
import com.selvirel.smartthing.tv.airplay.screenmirroring.VideoWebServer
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.BaseActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.databinding.ActivityCastControlsNewBinding
import com.selvirel.smartthing.tv.airplay.screenmirroring.mediapicker.Media
import com.selvirel.smartthing.tv.airplay.screenmirroring.utils.FileChooser
import com.selvirel.smartthing.tv.airplay.screenmirroring.utils.toast
import com.galnolix.CastManager
import com.galnolix.interfaces.CastListener
import com.galnolix.interfaces.PlayStatusListener
import com.galnolix.model.MediaObject
import com.galnolix.utils.Effect
import com.galnolix.utils.Format
import com.vapp.admoblibrary.ads.AppOpenManager
import java.io.File
import java.io.IOException
import java.util.Random

class CastControlsActivityNew : BaseActivity(), CastListener,
    PlayStatusListener, SeekBar.OnSeekBarChangeListener,
    View.OnClickListener {


    companion object {
        /**
         * Shared by every instance because it lives in the companion. It is set on FINISHED while
         * the screen is resumed and cleared only after a replay server has started.
         */
        var isFinish = false
        /**
         * Supplies the uri that is served and cast again on replay; nothing in this class assigns
         * it.
         */
        var media: Media? = null
    }

    lateinit var binding: ActivityCastControlsNewBinding

    private var mediaObject: MediaObject? = null
    /**
     * Both values come from CastManager callbacks, and the 10-second buttons step them by 10000.
     */
    private var currentDuration: Long = 0
    private var currentPosition: Long = 0
    /**
     * True from the moment a drag on the stream seek bar begins until onSuccessSeek, so incoming
     * positions do not pull the bar out from under the user's finger.
     */
    private var isSeeking: Boolean = false
    private var videoWebServer: VideoWebServer? = null
    private var randomPort = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCastControlsNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // setViews runs before paintInterface, which may call finish when no media object exists.
        setViews()
        paintInterface()
        intent.getStringExtra("type")
        CastManager.getInstance().dismissDialogLoading()
    }

    private fun setViews() {
        binding.btnBack.setOnClickListener {
            finish()
        }

        binding.volumeDown.setOnClickListener(this)
        binding.volumeUp.setOnClickListener(this)
        binding.streamSeekBar.setOnSeekBarChangeListener(this)
        binding.stop.setOnClickListener(this)
        binding.play.setOnClickListener(this)
        binding.ivVolume.setOnClickListener(this)
        binding.ivForward10Sec.setOnClickListener(this)
        binding.backward10Sec.setOnClickListener(this)
        binding.changeMode.setOnClickListener(this)

    }

    override fun onResume() {
        super.onResume()
        AppOpenManager.getInstance()
            .enableAppResumeWithActivity(CastControlsActivityNew::class.java)
        // Restores the play icon on return if playback ended, because the FINISHED branch changes
        // the icon only while the screen is resumed.
        if (isFinish) {
            binding.play.setImageResource(R.drawable.ic_play_arrow_white_36dp)
        }
    }


    private fun paintInterface() {
        // Read again on every call, including from onNewIntent, so the title tracks whatever
        // CastManager currently holds.
        mediaObject = CastManager.getInstance().getMediaObject()
        if (mediaObject == null) {
            finish()
        } else {
            binding.tbTitle.text = mediaObject!!.getTitle() ?: ""
            // Non-seekable media gets no seek bar, though the 10-second buttons are still wired.
            if (!mediaObject!!.getIsSeekable()) {
                binding.streamSeekBar.visibility = View.GONE
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Both listeners use the class's simple name as their key, and onStop removes them with
        // the same key, so callbacks reach this screen only while it is started.
        CastManager.getInstance()
            .setPlayStatusListener(CastControlsActivityNew::class.java.simpleName, this)
        CastManager.getInstance()
            .setCastListener(CastControlsActivityNew::class.java.simpleName, this)
    }


    override fun onStop() {

        CastManager.getInstance()
            .unsetCastListener(CastControlsActivityNew::class.java.simpleName)
        CastManager.getInstance()
            .unsetPlayStatusListener(CastControlsActivityNew::class.java.simpleName)
        super.onStop()
    }


    override fun isDisconnected() {
        finish()
    }

    override fun isConnected() {

    }

    // Play status codes as reported by CastManager
    override fun onPlayStatusChanged(playStatus: Int) {
        when (playStatus) {
            PlayStatusListener.FINISHED -> {
                // When the screen is not resumed, neither isFinish nor the icon changes.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    binding.play.setImageResource(R.drawable.ic_play_arrow_white_36dp)
                    isFinish = true
                    Log.d("VCL VCB", "onPlayStatusChanged: ")
                }

            }

            // The visibility check makes the loader fade only once, whichever of STARTED or READY
            // arrives first; only STARTED also switches to the pause icon.
            PlayStatusListener.STARTED -> if (binding.loader.visibility == View.VISIBLE) {
                Effect.disappear(binding.loader, 300)
                binding.play.setImageResource(R.drawable.ic_pause_white_36dp)
            }

            PlayStatusListener.READY -> if (binding.loader.visibility == View.VISIBLE) {
                Effect.disappear(binding.loader, 300)
            }

            PlayStatusListener.PAUSED -> binding.play.setImageResource(R.drawable.ic_play_arrow_white_36dp)

            PlayStatusListener.PLAYING -> binding.play.setImageResource(R.drawable.ic_pause_white_36dp)

            PlayStatusListener.BUFFERING -> binding.play.setImageResource(R.drawable.ic_pause_white_36dp)

            else -> {}
        }
    }

    override fun onPositionChanged(position: Long) {
        currentPosition = position
        if (!this.isSeeking) {
            // While isSeeking is true, currentPosition is still recorded, so the 10-second buttons
            // use the latest reported value.
            binding.streamPosition.text = Format.time(position)
            binding.streamSeekBar.progress = position.toInt()
        }
    }

    override fun onTotalDurationObtained(totalDuration: Long) {
        currentDuration = totalDuration
        // The bar's max is set from the same duration units as the positions, so progress maps
        // directly to the playback position.
        binding.streamSeekBar.max = totalDuration.toInt()
        if (!this.isSeeking) {
            binding.streamDuration.text = Format.time(totalDuration)
        }
    }

    override fun onSuccessSeek() {
        this.isSeeking = false
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (seekBar.id == R.id.stream_seek_bar) {
            // Runs for user drags and for programmatic progress updates alike, so the position
            // label follows the thumb during a drag.
            binding.streamPosition.text = Format.time(progress.toLong())
        } else {
            CastManager.getInstance().setVolume(seekBar.progress / 100f)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        if (seekBar.id == R.id.stream_seek_bar) {
            this.isSeeking = true
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        if (seekBar.id == R.id.stream_seek_bar) {
            // The seek is sent only on release. isSeeking stays true until CastManager reports
            // onSuccessSeek.
            CastManager.getInstance().seekTo(seekBar.progress.toLong())
        } else {
            Handler().postDelayed({
            }, 1000)
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Requiring at least 10000 keeps the target from going below zero: 25000 goes to
            // 15000, while 8000 does nothing.
            R.id.backward_10_sec -> if (currentPosition >= 10000)
                CastManager.getInstance().seekTo(currentPosition - 10000)

            // More than 10500 must remain. For example, with a duration of 60000, position 49000
            // leaves 11000 and seeks to 59000, while 49600 leaves 10400 and is ignored.
            R.id.iv_forward_10_sec -> if (currentDuration - currentPosition > 10500)
                CastManager.getInstance().seekTo(currentPosition + 10000)
            R.id.volume_down -> CastManager.getInstance().volumeDown()
            R.id.volume_up -> CastManager.getInstance().volumeUp()
            R.id.iv_volume -> CastManager.getInstance().volumeOff()
            // isFinish is set once playback reaches the end (FINISHED). Pressing play then
            // restarts the media by serving the file again and casting the new local URL, instead
            // of toggling pause on a session that has already finished.
            R.id.play -> if (isFinish) {
                var uri = media?.uri
                // If the server fails to start, isFinish stays true, so the next press tries the
                // replay again.
                if (!initServer(uri.toString())) return
                isFinish = false
                // The URL, MIME type and title are all derived from the same media uri and the
                // port just chosen in initServer.
                CastManager.getInstance().playMedia(
                    getLocalIpAddress(randomPort),
                    getMimeTypeFromUri(uri.toString()),
                    getFileNameFromUri(uri.toString()),
                    "Local Media",
                    "https://i.pinimg.com/564x/00/01/fd/0001fda3e1554d3e707c05ab46cc9a9b.jpg",
                    object : CastManager.onEvent {
                        override fun onSuccess() {
                        }

                        override fun onFailed() {
                        }
                    }, null, 0, true
                )


            } else {
                // While playback has not finished, play toggles pause on the current session.
                CastManager.getInstance()
                    .togglePause()
            }


            R.id.stop -> {
                // Stops the cast session and then closes this screen.
                CastManager.getInstance().stop()
                finish()
            }
        }
    }

    override fun onDestroy() {
        // videoWebServer is null unless a replay happened, so the safe call skips the stop in that
        // case.
        videoWebServer?.stop()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A new intent reuses this instance, so the title and seek bar visibility are rebuilt from
        // the current media object.
        this.paintInterface()
    }

    private fun initServer(selectedVideoUri: String): Boolean {

        // Random().nextInt(9999) is 0..9998, so the port lands in 1024..11022. A new port is
        // picked on every replay, in place of the previous server, and the same value is later
        // passed to getLocalIpAddress so the cast URL points at this server.
        randomPort = Random().nextInt(9999) + 1024

        // The previous replay server is stopped before a new one is created on the new port.
        videoWebServer?.stop()
        videoWebServer = VideoWebServer(
            FileChooser.getPathFromInputStreamUri(this, Uri.parse(selectedVideoUri)),
            getMimeTypeFromUri(selectedVideoUri),
            randomPort,
            this
        )

        // An IOException from start leaves no server running, so there is nothing to cast and
        // play stays ready for another try.
        try {
            videoWebServer!!.start()
        } catch (e: IOException) {
            toast("Socket is in used by another application. Please try again later!", Toast.LENGTH_LONG)
            return false
        }
        return true
    }

    private fun getFileNameFromUri(uriString: String): String {
        val uri = Uri.parse(uriString)
        // Takes the last path segment. For example, a uri path of /videos/clip.mp4 gives clip.mp4.
        val file = File(uri.path)
        return file.name
    }

    private fun getMimeTypeFromUri(uriString: String): String {
        // The MIME type comes from the content resolver for the uri.
        return contentResolver.getType(Uri.parse(uriString))!!
    }

    private fun getLocalIpAddress(port: Int): String {
        val wifiManager = applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
        val ipAddress = Formatter.formatIpAddress(wifiManager.connectionInfo.ipAddress)
        return "http://$ipAddress:$port"
    }


}
