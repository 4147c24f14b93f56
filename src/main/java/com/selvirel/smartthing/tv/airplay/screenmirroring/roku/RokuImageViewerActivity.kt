/*
 * Shows one photo or video and asks the chosen Roku to fetch it by URL. onCreate reads the extras,
 * wires the buttons and runs one refresh. For a local item, show() serves the file from a
 * VideoWebServer on a random port and builds a URL from the phone's Wi-Fi address. cast() then
 * shows the preview and passes the URL to send(), which subclasses override to choose the Roku
 * command. Only one server is kept: it is stopped before a new one starts and again in onDestroy.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.roku

import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Bundle
import android.text.format.Formatter
import android.widget.Toast
import com.bumptech.glide.Glide
import com.selvirel.smartthing.tv.airplay.screenmirroring.VideoWebServer
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.BaseActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.databinding.ActivityVideoViewerBinding
import com.selvirel.smartthing.tv.airplay.screenmirroring.mediapicker.Media
import com.selvirel.smartthing.tv.airplay.screenmirroring.model.MediaModel
import com.selvirel.smartthing.tv.airplay.screenmirroring.utils.FileChooser
import com.selvirel.smartthing.tv.airplay.screenmirroring.utils.toast
import java.io.IOException
import java.util.Random
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Shows a photo and sends it to the Roku; previous / next step through the list the screen got
 * ("roku_media" in "roku_media_list"). A web page sends a single URL instead. The buttons below
 * are the Roku's remote keys.
 */
open class RokuImageViewerActivity : BaseActivity() {
    lateinit var binding: ActivityVideoViewerBinding
    var list: List<Media> = emptyList()
    var index = 0
    private var server: VideoWebServer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.appbar.toolbar.setNavigationOnClickListener { onBackPressed() }

        // A null result is allowed. With no list extra, the list becomes just this item, or empty
        // if there is none.
        val media = intent.getParcelableExtra<Media>("roku_media")
        list = intent.getParcelableArrayListExtra<Media>("roku_media_list") ?: listOfNotNull(media)
        // indexOf gives -1 when the item is missing or null, so the position falls back to 0.
        index = list.indexOf(media).coerceAtLeast(0)
        binding.ivPrev.setOnClickListener { show(index - 1) }
        binding.ivNext.setOnClickListener { show(index + 1) }
        binding.ivPlay.setOnClickListener { CastClient.sendRemoteKey(RokuKey.PLAY) }
        binding.ivVolUp.setOnClickListener { CastClient.sendRemoteKey(RokuKey.VOLUME_UP) }
        binding.ivVolDown.setOnClickListener { CastClient.sendRemoteKey(RokuKey.VOLUME_DOWN) }
        binding.ivMute.setOnClickListener { CastClient.sendRemoteKey(RokuKey.VOLUME_MUTE) }
        // Back leaves the Roku's viewer. The local server is stopped by onDestroy once finish()
        // has run.
        binding.ivStop.setOnClickListener {
            CastClient.sendRemoteKey(RokuKey.BACK)
            finish()
        }
        val web = webItem()
        // A web item is re-sent as it is. A local item goes through show() again, which restarts
        // the server on a new port.
        val refresh = { if (web != null) cast(web) else show(index) }
        binding.ivRefresh.setOnClickListener { refresh() }
        refresh()
    }

    /** The web page's item, when the screen was opened for a URL. */
    open fun webItem(): MediaModel? =
        intent.getStringExtra("android.support.customtabs.otherurls.URL")?.let {
            MediaModel(it, "image/*", it.substringAfterLast('/'), MediaModel.PlaybackLocation.REMOTE)
        }

    /**
     * Open so a subclass can send a different command. This version ignores name and mimeType.
     */
    open fun send(api: Api, url: String, name: String, mimeType: String): Call<ResponseBody> =
        api.sendImage(url)

    private fun show(position: Int) {
        // Out-of-range positions do nothing. Prev at the first item, next at the last item and any
        // tap on an empty list are ignored.
        if (position !in list.indices) return
        index = position
        val media = list[position]
        server?.stop()
        // nextInt(9999) gives 0..9998, so the port falls in 1024..11022.
        val port = Random().nextInt(9999) + 1024
        server = VideoWebServer(FileChooser.getPathFromInputStreamUri(this, media.uri), media.mimeType, port, this)
        try {
            server?.start()
        } catch (e: IOException) {
            toast("Socket is in used by another application. Please try again later!", Toast.LENGTH_LONG)
            // index has already moved, so the title and preview keep showing the last cast item.
            return
        }
        val wifi = applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
        val url = "http://" + Formatter.formatIpAddress(wifi.connectionInfo.ipAddress) + ":" + port
        // The preview loads straight from the content URI, not through the local server.
        cast(MediaModel(url, media.mimeType, media.name, MediaModel.PlaybackLocation.LOCAL), media.uri.toString())
    }

    private fun cast(item: MediaModel, preview: String = item.url) {
        binding.appbar.toolbar.title = item.mediaTitle
        Glide.with(this).load(preview).into(binding.ivPreview)
        val api = CastClient.castApi()
        // With no Roku chosen, the picker opens and nothing is sent. The title and preview are
        // still updated.
        if (api == null) {
            startActivity(Intent(this, RokuDevicePickerActivity::class.java))
            return
        }
        // CastClient delivers replies on the main thread, so the toast can be shown directly. A
        // success reply is ignored.
        send(api, item.url, item.mediaTitle, item.mediaType).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {}
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                toast("Failed to cast. Please try again!")
            }
        })
    }

    override fun onDestroy() {
        server?.stop()
        super.onDestroy()
    }
}
