/*
 * Casts one media item through CastManager, taking it as a MediaModel from the launching Intent
 * into mediaModelLiveData. playMedia needs that LiveData to hold a value, as it reads it with !!.
 * Local items are served by a VideoWebServer on randomPort and cast by the phone's Wi-Fi address;
 * other items are cast by their own URL, type and title. The server is replaced on each local play
 * and stopped in onCleared.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.viewmodel

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.wifi.WifiManager
import android.text.format.Formatter
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.selvirel.smartthing.tv.airplay.screenmirroring.VideoWebServer
import com.selvirel.smartthing.tv.airplay.screenmirroring.model.MediaModel
import com.selvirel.smartthing.tv.airplay.screenmirroring.utils.FileChooser
import com.selvirel.smartthing.tv.airplay.screenmirroring.utils.toast
import com.galnolix.CastManager
import java.io.File
import java.io.IOException
import java.util.Random

class VideoControlViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Written by initServer and read by getLocalIpAddress; it stays 0 until the first local play.
     */
    var randomPort = 0
    private var videoWebServer: VideoWebServer? = null
    val mediaModelLiveData = MutableLiveData<MediaModel>()

    fun processIncomingIntent(intent: Intent) {
        // The MediaModel is a Parcelable under the key mediaModel inside a Bundle under the same
        // key; with no such Bundle nothing is posted.
        intent.getBundleExtra("mediaModel")?.let {
            mediaModelLiveData.postValue(it.getParcelable("mediaModel"))
        }
    }

    fun playMedia() {
        if (mediaModelLiveData.value!!.sourceType == MediaModel.PlaybackLocation.LOCAL) {
            // This runs before the playMedia call because it picks randomPort, which the URL below
            // reads. A server that fails to start leaves nothing to cast.
            initServer(mediaModelLiveData.value!!.url)
            if (videoWebServer == null) return

            CastManager.getInstance().playMedia(
                getLocalIpAddress(
                    randomPort
                ),
                getMimeTypeFromUri(mediaModelLiveData.value!!.url),
                getFileNameFromUri(mediaModelLiveData.value!!.url),
                "Local Media",
                "https://i.pinimg.com/564x/00/01/fd/0001fda3e1554d3e707c05ab46cc9a9b.jpg",
                object : CastManager.onEvent {
                    override fun onFailed() {

                    }

                    override fun onSuccess() {

                    }

                },
                null,
                0,
                true
            )
        } else {
            // Non-local items are passed straight through: their own URL, mediaType and
            // mediaTitle.
            CastManager.getInstance().playMedia(
                mediaModelLiveData.value!!.url,
                mediaModelLiveData.value!!.mediaType,
                mediaModelLiveData.value!!.mediaTitle,
                "Web Video",
                "https://i.pinimg.com/564x/00/01/fd/0001fda3e1554d3e707c05ab46cc9a9b.jpg",
                object : CastManager.onEvent {
                    override fun onFailed() {

                    }

                    override fun onSuccess() {

                    }

                },
                null,
                0,
                true
            )
        }
    }

    /**
     * Formatter.formatIpAddress turns the integer IPv4 address from the Wi-Fi connection info into
     * dotted form; the log line and the result are built the same way.
     */
    private fun getLocalIpAddress(port: Int): String {
        val wifiManager = getApplication<Application>().applicationContext
            .getSystemService(Context.WIFI_SERVICE) as WifiManager
        Log.d(
            "server running at  ",
            "http://" + Formatter.formatIpAddress(wifiManager.connectionInfo.ipAddress) + ":" + port
        )
        return "http://" + Formatter.formatIpAddress(wifiManager.connectionInfo.ipAddress) + ":" + port
    }

    private fun getFileNameFromUri(uriString: String): String {
        return File(Uri.parse(uriString).path).name
    }

    private fun getMimeTypeFromUri(uriString: String): String {
        val contentResolver =
            getApplication<Application>().applicationContext.contentResolver
        // getType returns null for a URI whose type the resolver doesn't know, and the !! then
        // throws.
        return contentResolver.getType(Uri.parse(uriString))!!
    }

    // Serves the local file over HTTP on a random port so the cast device can fetch it, in place
    // of the previous server
    private fun initServer(mediaPath: String) {
        // nextInt(9999) yields 0..9998, so the port falls in 1024..11022 (no privileged port).
        randomPort = Random().nextInt(9999) + 1024
        // Stopping the old server first means this view model keeps at most one server running.
        videoWebServer?.stop()
        videoWebServer = VideoWebServer(
            FileChooser.getPathFromInputStreamUri(
                getApplication<Application>().applicationContext,
                Uri.parse(mediaPath)
            ),
            getMimeTypeFromUri(mediaPath),
            randomPort,
            getApplication<Application>().applicationContext
        )
        try {
            // A start failure leaves videoWebServer null, and playMedia sends nothing.
            videoWebServer?.start()
        } catch (e: IOException) {
            e.printStackTrace()
            videoWebServer = null
            getApplication<Application>().toast("Socket is in used by another application. Please try again later!", Toast.LENGTH_LONG)
        }
    }

    /**
     * Stops the server of the last local play, if one started.
     */
    override fun onCleared() {
        videoWebServer?.stop()
    }
}
