/*
 * Shows the device's images, videos or audio in a list and lets the user send a picked item to a
 * Roku device. The media kind comes from the "roku_ip_address" extra. Image and video taps open a
 * viewer activity with the tapped item and the list. Audio taps serve the file from a local HTTP
 * server and send its URL through CastClient, then show a bottom controller. The coroutine scope
 * and the current server belong to this activity, and both are torn down in onDestroy.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.roku

import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Bundle
import android.text.format.Formatter
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvirel.smartthing.tv.airplay.screenmirroring.R
import com.selvirel.smartthing.tv.airplay.screenmirroring.VideoWebServer
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.BaseActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.common.Common
import com.selvirel.smartthing.tv.airplay.screenmirroring.databinding.ActivityRokuMediaBinding
import com.selvirel.smartthing.tv.airplay.screenmirroring.mediapicker.FileOperations
import com.selvirel.smartthing.tv.airplay.screenmirroring.mediapicker.Media
import com.selvirel.smartthing.tv.airplay.screenmirroring.utils.FileChooser
import com.selvirel.smartthing.tv.airplay.screenmirroring.utils.gone
import com.selvirel.smartthing.tv.airplay.screenmirroring.utils.toast
import com.selvirel.smartthing.tv.airplay.screenmirroring.utils.visible
import java.io.IOException
import java.util.ArrayList
import java.util.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RokuMediaActivity : BaseActivity() {
    private lateinit var binding: ActivityRokuMediaBinding
    /**
     * Every list load is launched in this scope on the main dispatcher; cancelling the job in
     * onDestroy drops loads still pending, so submitList is not called after the screen is gone.
     */
    private val job = Job()
    private val scope = CoroutineScope(Dispatchers.Main + job)
    private lateinit var adapter: MediaAdapter
    /**
     * Holds the server of the last audio cast, so the next cast or onDestroy can stop it.
     */
    private var videoWebServer: VideoWebServer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRokuMediaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        intent.extras?.let { bundle ->
            bundle.getString("roku_ip_address")?.let {
                // The raw extra becomes the title first. Only "Image", "Video" and "Audio" replace
                // it and load a list; any other value keeps that text and loads nothing.
                binding.appbar.toolbar.title = it
                when (it) {
                    "Image" -> {
                        Common.logEventFirebase(this, "cast_image_screen")
                        binding.appbar.toolbar.title = getString(R.string.image)
                        showImageList()
                    }

                    "Video" -> {
                        Common.logEventFirebase(this, "cast_video_screen")
                        binding.appbar.toolbar.title = getString(R.string.video)
                        showVideoList()
                    }

                    "Audio" -> {
                        Common.logEventFirebase(this, "cast_audio_screen")
                        binding.appbar.toolbar.title = getString(R.string.audio)
                        showAudioList()
                    }
                }
            }
        }

        binding.appbar.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun showVideoList() {
        adapter = MediaAdapter(clickAction = { media, list ->
            openCastVideoViewer(media, list)

        })
        binding.rvVideo.adapter = adapter
        binding.rvVideo.layoutManager = GridLayoutManager(this, 3)
        // The grid stays empty until the query returns and its result is handed to the adapter.
        scope.launch {
            val list = FileOperations.queryVideosOnDevice(this@RokuMediaActivity)
            adapter.submitList(list)
        }
    }

    private fun showImageList() {
        adapter = MediaAdapter(clickAction = { media, list ->
            openCastImageViewer(media, list)

        })
        binding.rvVideo.adapter = adapter
        binding.rvVideo.layoutManager = GridLayoutManager(this, 3)
        scope.launch {
            val list = FileOperations.queryImagesOnDevice(this@RokuMediaActivity)
            adapter.submitList(list)
        }
    }

    /**
     * Same load steps as the image and video modes, but a tap casts the track here instead of
     * opening a viewer.
     */
    private fun showAudioList() {
        // AUDIO_TYPE selects the audio row layout, shown in a single column rather than the
        // 3-column grid.
        adapter = MediaAdapter(itemType = AUDIO_TYPE, clickAction = { media, list ->
            castAudio(media, list)
        })
        binding.rvVideo.adapter = adapter
        binding.rvVideo.layoutManager = LinearLayoutManager(this)
        scope.launch {
            val list = FileOperations.queryAudioOnDevice(this@RokuMediaActivity)
            adapter.submitList(list)
        }
    }

    private fun openCastImageViewer(media: Media, list: List<Media>) {
        val intent = Intent(this, RokuImageViewerActivity::class.java)
        intent.putExtra("roku_media", media)
        // Caps the list passed in extras at 1000 entries. For example, 2500 images send only
        // indices 0 to 999. The tapped item travels in its own extra, so it still reaches the
        // viewer when it lies past that cut.
        if (list.size > 1000) {
            intent.putParcelableArrayListExtra(
                "roku_media_list",
                ArrayList<Media>(list.subList(0, 1000))
            )
        } else {
            intent.putParcelableArrayListExtra("roku_media_list", ArrayList<Media>(list))
        }
        startActivity(intent)
    }

    private fun openCastVideoViewer(media: Media, list: List<Media>) {
        val intent = Intent(this, RokuVideoViewerActivity::class.java)
        intent.putExtra("roku_media", media)
        // Unlike the image viewer, the video viewer gets the whole list with no cap.
        intent.putParcelableArrayListExtra("roku_media_list", ArrayList<Media>(list))
        startActivity(intent)
    }

    private fun castAudio(media: Media, list: List<Media>) {
        // The server is started before the device check, so it runs even when the picker is shown
        // instead.
        val audioUrl = initWebServer(media)
        val api = CastClient.castApi()
        // With no connected device the user is sent to the picker, and the web server started
        // above keeps running until the next cast or this screen closes.
        if (api == null) {
            startActivity(
                Intent(
                    this,
                    RokuDevicePickerActivity::class.java
                )
            )
        } else if (audioUrl != null) {
            // The format argument is the fixed string "mp3", whatever the file's mime type.
            api.sendAudio(audioUrl, media.name, "mp3")
                .enqueue(object : Callback<ResponseBody> {
                    // Retrofit calls this for any HTTP reply, whatever its status code. Only
                    // network or conversion errors reach onFailure.
                    override fun onResponse(
                        call: Call<ResponseBody>,
                        response: Response<ResponseBody>
                    ) {
                        Common.logEventFirebase(this@RokuMediaActivity, "cast_audio_screen")
                        binding.lnAudioController.visible()
                        showBottomAudioController(media)
                    }

                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        toast("Failed to cast. Please try again!")
                        binding.lnAudioController.gone()
                    }
                })
        }
    }

    private fun showBottomAudioController(media: Media) {
        binding.lnAudioController.visible()
        binding.tvSongName.text = media.name
        binding.tvArtist.text = media.artist

        // This local flag is captured by the listener. Each call replaces the listener and resets
        // the flag to true, so a new track always starts in the playing state.
        var isPlaying = true
        binding.ivPlay.setOnClickListener {
            // While playing, a tap switches the icon to play, and the other way round. The same
            // PLAY key is sent either way and toggles playback on the device.
            val drawable = if (isPlaying)
                R.drawable.ic_play_audio
            else
                R.drawable.ic_pause_audio
            binding.ivPlay.setImageResource(drawable)
            isPlaying = !isPlaying

            CastClient.sendRemoteKey(RokuKey.PLAY)
        }
    }

    private fun initWebServer(item: Media): String? {
        // Serves the picked file over a local HTTP server on a random port, in place of the
        // previous one
        val port = Random().nextInt(9999) + 1024
        // Stops the previous server first so that at most one is serving at a time.
        videoWebServer?.stop()
        val videoWebServer = item.let {
            VideoWebServer(
                FileChooser.getPathFromInputStreamUri(this, it.uri),
                item.mimeType,
                port,
                this
            )
        }
        // The server is stored before start(), so even one whose start failed is stopped on the
        // next cast or in onDestroy.
        this.videoWebServer = videoWebServer
        try {
            videoWebServer.start()
        } catch (e: IOException) {
            toast("Socket is in used by another application. Please try again later!", Toast.LENGTH_LONG)
            // No URL is returned, so no cast request points at a port nothing is serving.
            return null
        }
        // The URL uses the Wi-Fi address because the Roku device must reach this server over the
        // local network.
        return getLocalIpAddress(port)
    }

    private fun getLocalIpAddress(port: Int): String {
        val wifiManager = applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
        val wifiInfo = wifiManager.connectionInfo
        return "http://" + Formatter.formatIpAddress(wifiInfo.ipAddress) + ":" + port
    }

    override fun onDestroy() {
        // Pending list loads are cancelled and the server is stopped before the base class runs
        // its own teardown.
        job.cancel()
        videoWebServer?.stop()
        super.onDestroy()
    }


}
