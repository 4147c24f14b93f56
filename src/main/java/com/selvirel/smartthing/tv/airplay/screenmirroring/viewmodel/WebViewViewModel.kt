/*
 * Collects playable video links for the page shown in a WebView and publishes them through
 * LiveData, along with search URLs, page titles and a scan-done flag. Links arrive by two paths:
 * filterUrl keeps URLs whose extension maps to a video MIME type, and mobile YouTube watch pages
 * go to YouTubeExtractor, whose callback adds one entry per format it finds. Both paths feed
 * addNewVideoLink, which keeps one entry per URL. initVideoList must run first, because the clear
 * and add calls dereference the set with !!.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.os.Handler
import android.os.Looper
import android.util.SparseArray
import android.webkit.MimeTypeMap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.selvirel.smartthing.tv.airplay.screenmirroring.extractyoutube.VideoMeta
import com.selvirel.smartthing.tv.airplay.screenmirroring.extractyoutube.YouTubeExtractor
import com.selvirel.smartthing.tv.airplay.screenmirroring.extractyoutube.YtFile
import com.selvirel.smartthing.tv.airplay.screenmirroring.model.MediaModel
import java.net.URLEncoder

class WebViewViewModel(application: Application) : AndroidViewModel(application) {
    val GOOGLE_SEARCH_QUERY_URL = "https://www.google.com/search?q="
    var videoLiveDataList = MutableLiveData<HashSet<MediaModel>>()
    val queryStringUrl = MutableLiveData<String>()
    var siteTitle = MutableLiveData<String>()
    val isFinishedScanning = MutableLiveData<Boolean>()

    fun initVideoList(){
        videoLiveDataList.value = HashSet()
    }

    /**
     * Adds to the held set in place, then stores a copy with one entry per URL; distinctBy keeps
     * the first entry met in the set's iteration order.
     */
    private fun addNewVideoLink(video: MediaModel) {
        videoLiveDataList.value!!.add(video)
        try {
            val currentSet = videoLiveDataList.value
            // keep only one entry per URL
            val distinctList = currentSet!!
                .distinctBy { it.url }
            // Assigning value is what notifies observers; the in-place add above does not notify
            // them on its own.
            videoLiveDataList.value = distinctList.toHashSet()
        }catch (e: Exception){

        }
    }

    /**
     * A blank query is ignored; otherwise the text is form-encoded, so "cats and dogs" is appended
     * as cats+and+dogs.
     */
    fun onTextSubmit(queryString: String) {
        if (queryString.isNotEmpty()) {
            queryStringUrl.value = GOOGLE_SEARCH_QUERY_URL + URLEncoder.encode(queryString, "UTF-8")
        }
    }
    /**
     * Starts a new page: the set is emptied in place without notifying observers, the URL stands
     * in as the title, the scan flag is reset, and the URL is checked for YouTube extraction.
     */
    fun onUrlChanged(url: String) {
        videoLiveDataList.value!!.clear()
        siteTitle.value = url
        isFinishedScanning.value = false
        getYtbDirectLink(siteTitle.value.toString())

    }

    fun onBackPressed() {
        videoLiveDataList.value!!.clear()
    }

    /**
     * The YouTube check runs on the title text, so extraction starts here only if that text
     * contains the mobile watch prefix.
     */
    fun onSiteTitleChanged(newTitle: String) {
        siteTitle.value = newTitle
        getYtbDirectLink(siteTitle.value.toString())
    }

    /**
     * A URL ending in .mp4 gives the type video/mp4 and is kept. A .jpg URL gives image/jpeg, and
     * an unknown extension gives null, so both return early.
     */
    fun filterUrl(url: String) {
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        if (type == null || !type.startsWith("video/")) {
            return
        }
        // Called on the WebView's thread: the set is only touched on the main thread.
        Handler(Looper.getMainLooper()).post {
            // The title is read when the posted block runs, so the entry takes the title current
            // at that moment.
            val video = MediaModel(url, type, siteTitle.value!!, MediaModel.PlaybackLocation.REMOTE)
            addNewVideoLink(video)
            isFinishedScanning.postValue(true)
        }
    }

    @SuppressLint("StaticFieldLeak")
    private fun getYtbDirectLink(link: String) {
        // Only links containing this mobile prefix are handled, so a watch URL on the desktop www
        // host does not match.
        if (link.contains("https://m.youtube.com/watch"))
        {
            try {
                @SuppressLint("StaticFieldLeak")
                val ytEx: YouTubeExtractor = object : YouTubeExtractor(getApplication<Application>().applicationContext) {
                    override fun onExtractionComplete(
                        ytFiles: SparseArray<YtFile?>?,
                        vMeta: VideoMeta?
                    ) {
                        // Results arrive later through this callback. If either argument is null,
                        // nothing is added and the scan flag stays unchanged.
                        if (ytFiles != null && vMeta != null) {
                            // Each labelled format key is looked up on its own, and a missing key
                            // is skipped. A video can therefore yield zero to four entries, each
                            // titled with its label prefix and typed as video/ plus the format's
                            // extension.
                            val itag360p = 18
                            if (ytFiles[itag360p] != null) {
                                addNewVideoLink(
                                    MediaModel(
                                        ytFiles[itag360p]!!.url,
                                        "video/" + ytFiles[itag360p]!!.getFormat().getExt(),
                                        "360P : " + vMeta.getTitle(),
                                        MediaModel.PlaybackLocation.REMOTE
                                    )
                                )
                            }
                            val itag720p = 22
                            if (ytFiles[itag720p] != null) {
                                addNewVideoLink(
                                    MediaModel(
                                        ytFiles[itag720p]!!.url,
                                        "video/" + ytFiles[itag720p]!!.getFormat().getExt(),
                                        "720P : " + vMeta.getTitle(),
                                        MediaModel.PlaybackLocation.REMOTE
                                    )
                                )
                            }
                            val itag1080p = 37
                            if (ytFiles[itag1080p] != null) {
                                addNewVideoLink(
                                    MediaModel(
                                        ytFiles[itag1080p]!!.url,
                                        "video/" + ytFiles[itag1080p]!!.getFormat().getExt(),
                                        "1080P : " + vMeta.getTitle(),
                                        MediaModel.PlaybackLocation.REMOTE
                                    )
                                )
                            }
                            val itag480p = 59
                            if (ytFiles[itag480p] != null) {
                                addNewVideoLink(
                                    MediaModel(
                                        ytFiles[itag480p]!!.url,
                                        "video/" + ytFiles[itag480p]!!.getFormat().getExt(),
                                        "480P : " + vMeta.getTitle(),
                                        MediaModel.PlaybackLocation.REMOTE
                                    )
                                )
                            }
                            // postValue sets the flag whichever thread runs this callback.
                            isFinishedScanning.postValue(true)
                        }
                    }
                }
                ytEx.extract(link, true, true)
            } catch (e: Exception) {
                print(e.toString())
            }
        }
    }
}
