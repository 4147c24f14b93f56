package com.selvirel.smartthing.tv.airplay.screenmirroring.roku

import com.selvirel.smartthing.tv.airplay.screenmirroring.model.MediaModel

/**
 * The photo viewer's screen for videos: sends them with the video command; a web page's video
 * comes as the "mediaModel" bundle.
 */
class RokuVideoViewerActivity : RokuImageViewerActivity() {
    /**
     * The item is the Parcelable under "mediaModel" inside the bundle extra of the same name. Null
     * means the list flow is used.
     */
    override fun webItem(): MediaModel? =
        intent.getBundleExtra("mediaModel")?.getParcelable("mediaModel")

    /**
     * Unlike the photo command, this one also passes the title and the MIME type.
     */
    override fun send(api: Api, url: String, name: String, mimeType: String) =
        api.sendVideo(url, name, mimeType)
}
