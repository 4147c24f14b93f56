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

    /**
     * Must run before any other method here, since they all dereference videoLiveDataList.value
     * with !! and throw while it is null.
     */
    fun initVideoList(){
        videoLiveDataList.value = HashSet()
    }

    /**
     * Adds to the held set in place, then posts a copy with one entry per URL; distinctBy keeps
     * the first entry met in the set's iteration order.
     */
    private fun addNewVideoLink(video: MediaModel) {
        videoLiveDataList.value!!.add(video)
        try {
            val currentSet = videoLiveDataList.value
            // keep only one entry per URL
            val primList = currentSet!!
                .distinctBy { it.url }
            videoLiveDataList.value = primList.toHashSet()
        }catch (e: Exception){

        }
    }

    fun onTextSubmit(queryString: String) {
        if (queryString.isNotEmpty()) {
            queryStringUrl.value = GOOGLE_SEARCH_QUERY_URL + URLEncoder.encode(queryString, "UTF-8")
        }
    }
    fun onUrlChanged(url: String) {
        // Clearing the held set in place dispatches no update from this line; the next posted
        // value carries the new contents.
        videoLiveDataList.value!!.clear()
        siteTitle.value = url
        isFinishedScanning.value = false
        getYtbDirectLink(siteTitle.value.toString())

    }

    fun onBackPressed() {
        videoLiveDataList.value!!.clear()
    }

    fun onSiteTitleChanged(newTitle: String) {
        siteTitle.value = newTitle
        getYtbDirectLink(siteTitle.value.toString())
    }

    /**
     * Only URLs whose file extension maps to a "video/" MIME type are kept, e.g. ".../clip.mp4"
     * gives "video/mp4". Needs siteTitle set first, because of the !! below.
     */
    fun filterUrl(url: String) {
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        if (type == null || !type.startsWith("video/")) {
            return
        }
        // Called on the WebView's thread: the set is only touched on the main thread.
        Handler(Looper.getMainLooper()).post {
            val video = MediaModel(url, type, siteTitle.value!!, MediaModel.PlaybackLocation.REMOTE)
            addNewVideoLink(video)
            isFinishedScanning.postValue(true)
        }
    }

    @SuppressLint("StaticFieldLeak")
    private fun getYtbDirectLink(link: String) {
        // Plain substring match, so only mobile watch pages start an extraction, whatever query
        // string follows.
        if (link.contains("https://m.youtube.com/watch"))
        {
            try {
                @SuppressLint("StaticFieldLeak")
                val ytEx: YouTubeExtractor = object : YouTubeExtractor(getApplication<Application>().applicationContext) {
                    override fun onExtractionComplete(
                        ytFiles: SparseArray<YtFile?>?,
                        vMeta: VideoMeta?
                    ) {
                        // Nothing is added and scanning is not flagged finished unless both
                        // results are non-null. Each format is checked on its own, and a missing
                        // one is skipped.
                        if (ytFiles != null && vMeta != null) {
                            val itag = 18
                            var downloadUrl1: String
                            var downloadUrl2: String
                            if (ytFiles[itag] != null) {
                                downloadUrl1 = ytFiles[itag]!!.url
                                addNewVideoLink(
                                    MediaModel(
                                        downloadUrl1,
                                        "video/" + ytFiles[itag]!!.getFormat().getExt(),
                                        "360P : " + vMeta.getTitle(),
                                        MediaModel.PlaybackLocation.REMOTE
                                    )
                                )
                            }
                            val itag1 = 22
                            if (ytFiles[itag1] != null) {
                                downloadUrl1 = ytFiles[itag1]!!.url
                                addNewVideoLink(
                                    MediaModel(
                                        downloadUrl1,
                                        "video/" + ytFiles[itag1]!!.getFormat().getExt(),
                                        "720P : " + vMeta.getTitle(),
                                        MediaModel.PlaybackLocation.REMOTE
                                    )
                                )
                            }
                            val itag2 = 37
                            if (ytFiles[itag2] != null) {
                                downloadUrl2 = ytFiles[itag2]!!.url
                                addNewVideoLink(
                                    MediaModel(
                                        downloadUrl2,
                                        "video/" + ytFiles[itag2]!!.getFormat().getExt(),
                                        "1080P : " + vMeta.getTitle(),
                                        MediaModel.PlaybackLocation.REMOTE
                                    )
                                )
                            }
                            val itag3 = 59
                            if (ytFiles[itag3] != null) {
                                downloadUrl2 = ytFiles[itag3]!!.url
                                addNewVideoLink(
                                    MediaModel(
                                        downloadUrl2,
                                        "video/" + ytFiles[itag3]!!.getFormat().getExt(),
                                        "480P : " + vMeta.getTitle(),
                                        MediaModel.PlaybackLocation.REMOTE
                                    )
                                )
                            }
                            isFinishedScanning.postValue(true)
                        }
                    }
                }
                ytEx.extract(link, true, true)
            } catch (e: Exception) {
                // A failure to start extraction is printed to standard output and otherwise
                // ignored.
                var str = e.toString()
                print(str)
            }
        }
    }
}
