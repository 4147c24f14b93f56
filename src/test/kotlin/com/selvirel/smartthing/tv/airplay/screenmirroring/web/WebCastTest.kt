/*
 * Checks the two web screens, VideoWebViewActivity and the older one imported as
 * OldWebViewActivity, against a local JDK HttpServer and StandInTv. The server gives a page
 * holding one video and one image, a watch page whose player response lists one stream with a url
 * and one with only a signatureCipher, 404 for /missing, and "x" otherwise. YouTubeExtractor is
 * pointed at this server through BASE_PROPERTY. Robolectric's WebView loads nothing, so load()
 * does the WebView's part: it reports the visit and passes the page and each src resource to the
 * screen's WebViewClient on a worker thread. Tests then read the listed rows or wait for the
 * commands the TV records.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.web

import com.selvirel.smartthing.tv.airplay.screenmirroring.connectDlna
import com.selvirel.smartthing.tv.airplay.screenmirroring.waitFor
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.util.SparseArray
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.webkit.WebResourceRequest
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.internal.view.menu.ContextMenuBuilder
import com.galnolix.CastManager
import com.selvirel.smartthing.tv.airplay.screenmirroring.R
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.DevicePickerActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.VideoControlActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.VideoWebViewActivity as OldWebViewActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.cast_web.VideoWebViewActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.extractyoutube.VideoMeta
import com.selvirel.smartthing.tv.airplay.screenmirroring.roku.CastClient
import com.selvirel.smartthing.tv.airplay.screenmirroring.roku.RokuImageViewerActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.roku.RokuVideoViewerActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.extractyoutube.YouTubeExtractor
import com.selvirel.smartthing.tv.airplay.screenmirroring.extractyoutube.YtFile
import com.selvirel.smartthing.tv.airplay.screenmirroring.utils.Common
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWebView
import standin.StandInTv

/** The web screen: a page's video links are collected, listed and cast; YouTube pages give their streams. */
@RunWith(RobolectricTestRunner::class)
class WebCastTest {
    /**
     * Port 0 lets the OS choose a port; base reads it back once bound.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val base get() = "http://127.0.0.1:${server.address.port}"
    private lateinit var tv: StandInTv

    @Before
    fun start() {
        server.createContext("/") { ex ->
            val body = when (ex.requestURI.path) {
                "/page.html" -> "<html><body><video src=\"/media/clip.mp4\"></video><img src=\"/logo.png\"></body></html>"
                "/watch" -> "<script>var ytInitialPlayerResponse = {\"videoDetails\":{\"title\":\"Tiny clip\"}," +
                    "\"streamingData\":{\"formats\":[{\"itag\":18,\"url\":\"$base/v18.mp4\",\"mimeType\":\"video/mp4; codecs=\\\"avc1\\\"\"}," +
                    "{\"itag\":22,\"signatureCipher\":\"s=x&url=y\",\"mimeType\":\"video/mp4\"}]}};var meta = {};</script>"
                else -> "x"
            }.toByteArray()
            // /missing gets status 404 with body "x" from the else branch. The length is the byte
            // count of the body.
            ex.sendResponseHeaders(if (ex.requestURI.path == "/missing") 404 else 200, body.size.toLong())
            // Closing the body ends the exchange, so clients reading to end-of-stream finish.
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        System.setProperty(YouTubeExtractor.BASE_PROPERTY, base)
        tv = StandInTv.start(0, 0)
        // Resets shared singletons, so no device or connected flag carries over from an earlier
        // test.
        CastManager.getInstance().connectableDevice = null
        // Most tests rely on starting disconnected. withNoTvTheListButtonOpensThePicker depends on
        // it outright.
        Common.isConnected = false
    }

    @After
    fun stop() {
        // The safe call skips tests that never connected a device.
        CastManager.getInstance().connectableDevice?.disconnect()
        tv.stop()
        server.stop(0)
    }

    /** What the WebView does on loading [url]: records the visit, then asks its client for each resource. */
    private fun load(webView: WebView, url: String) {
        // The screen's WebViewClient is read from the shadow, since the screen installs it on the
        // real WebView.
        val client = shadowOf(webView).webViewClient
        client.doUpdateVisitedHistory(webView, url, false)
        val page = URL(url).readText()
        // The page URL comes first, then every src attribute made absolute with base. For
        // page.html this gives page.html, /media/clip.mp4 and /logo.png.
        val resources = listOf(url) + Regex("src=\"([^\"]+)\"").findAll(page).map { base + it.groupValues[1] }
        // shouldInterceptRequest runs on a worker thread, as in a real WebView. join() waits until
        // every resource has been offered.
        Thread { resources.forEach { client.shouldInterceptRequest(webView, request(it)) } }.apply { start(); join() }
        // Runs the main-thread work the client posted, such as list updates, before the test looks
        // at the screen.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * A minimal request that gives only the URL, GET and no headers. Every request, the page
     * included, claims not to be the main frame.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = false
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    private fun connectTv() {
        connectDlna(tv)
        // The screens check this flag as well as the device, so both are set.
        Common.isConnected = true
    }

    /** Taps the list button [fab] and returns the shown list's rows, laid out. */
    private fun listedRows(fab: View): List<View> {
        // The tap shows a dialog. Idling lets it appear before it is read.
        fab.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rcvList)
        list.measure(0, 0)
        // Lays the list out so its rows exist as child views.
        list.layout(0, 0, 1000, 2000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    @Test
    fun aVideoThePageLoadsIsListedAndTappingItCastsItToTheTv() {
        connectTv()
        val screen = Robolectric.buildActivity(VideoWebViewActivity::class.java).setup().get()
        load(screen.binding.webview, "$base/page.html")
        // The button is enabled once a video has been collected.
        assertTrue(screen.binding.fab.isEnabled)
        // single() also asserts that the image was not listed.
        val row = listedRows(screen.binding.fab).single()
        assertEquals("$base/media/clip.mp4", row.findViewById<TextView>(R.id.tv_video_link).text)
        row.performClick()
        waitFor("the cast") { tv.commands.any { it.startsWith("SetAVTransportURI") } }
        // The command carries the video URL and, in parentheses, the page it came from. It must be
        // the first "Set…" command the TV got.
        assertEquals("SetAVTransportURI $base/media/clip.mp4 ($base/page.html)", tv.commands.first { it.startsWith("Set") })
    }

    @Test
    fun theOlderScreenListsTheVideoWithItsPageAndCastsIt() {
        connectTv()
        val screen = Robolectric.buildActivity(OldWebViewActivity::class.java).setup().get()
        load(screen.binding.webview, "$base/page.html")
        val row = listedRows(screen.binding.fab).single()
        // The older screen titles the row with the page URL.
        assertEquals("$base/page.html", row.findViewById<TextView>(R.id.tv_video_title).text)
        row.performClick()
        // Tapping opens the control screen and also starts the cast, which is awaited next.
        assertEquals(VideoControlActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        waitFor("the cast") { tv.commands.contains("SetAVTransportURI $base/media/clip.mp4 ($base/page.html)") }
    }

    @Test
    fun theOlderScreenOpenedForARokuHandsTheVideoToTheRokuPlayer() {
        // With "isRoku" the tap goes to the Roku player instead, so no TV connection is made here.
        val intent = Intent(RuntimeEnvironment.getApplication(), OldWebViewActivity::class.java).putExtra("isRoku", true)
        val screen = Robolectric.buildActivity(OldWebViewActivity::class.java, intent).setup().get()
        load(screen.binding.webview, "$base/page.html")
        listedRows(screen.binding.fab).single().performClick()
        assertEquals(RokuVideoViewerActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun withNoTvTheListButtonOpensThePicker() {
        val screen = Robolectric.buildActivity(VideoWebViewActivity::class.java).setup().get()
        screen.binding.fab.performClick()
        // start() left Common.isConnected false, so the button opens the picker instead of a list.
        assertEquals(DevicePickerActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun aYouTubePageGivesItsPlainStreamsWithTheTitle() {
        val screen = Robolectric.buildActivity(VideoWebViewActivity::class.java).setup().get()
        // Only the visit is reported. The screen itself fetches and parses the watch page.
        screen.binding.webview.let { shadowOf(it).webViewClient.doUpdateVisitedHistory(it, "https://m.youtube.com/watch?v=abc", false) }
        val videos = screen.binding.viewModel!!.videoLiveDataList
        waitFor("the streams") { videos.value!!.isNotEmpty() }
        val video = videos.value!!.single() // the signed 720p stream is skipped
        assertEquals("$base/v18.mp4", video.url)
        // The codecs part of the mimeType is dropped.
        assertEquals("video/mp4", video.mediaType)
        // The label is the quality for the itag 18 stream, then " : ", then videoDetails' title.
        assertEquals("360P : Tiny clip", video.mediaTitle)
        assertTrue(screen.binding.fab.isEnabled)
    }

    @Test
    fun anUnreadablePageGivesNoStreams() {
        // Stays null until the callback runs. The callback's null-to-null pair is a non-null Pair,
        // so the wait below still ends.
        var result: Pair<Any?, Any?>? = null
        object : YouTubeExtractor(RuntimeEnvironment.getApplication()) {
            override fun onExtractionComplete(ytFiles: SparseArray<YtFile?>?, vMeta: VideoMeta?) { result = ytFiles to vMeta }
        }.extract("https://m.youtube.com/missing", true, true)
        waitFor("the result") { result != null }
        assertEquals(null to null, result)
    }

    @Test
    fun onBothScreensAnImagesContextMenuSendsItToTheRokuAndAPlainLinksOffersNothing() {
        CastClient.setIp("127.0.0.1")
        // Roku commands from the image viewer go to the TV's HTTP port at the address just set.
        System.setProperty("roku.port", tv.httpPort().toString())
        listOf(VideoWebViewActivity::class.java, OldWebViewActivity::class.java).forEachIndexed { i, type ->
            val screen = Robolectric.buildActivity(type).setup().get()
            val webView = screen.findViewById<WebView>(R.id.webview)
            // Sets what the WebView reports was long-pressed, then lets the screen fill a fresh
            // menu.
            fun menuFor(hit: Int, extra: String) = ContextMenuBuilder(screen).also {
                shadowOf(webView).setHitTestResult(ShadowWebView.createHitTestResult(hit, extra))
                screen.onCreateContextMenu(it, webView, null)
            }
            // A plain link gives an empty menu.
            assertEquals(0, menuFor(WebView.HitTestResult.SRC_ANCHOR_TYPE, "https://127.0.0.1/page.html").size())
            // The image name includes the screen index (cat0.jpg, cat1.jpg), so the second round's
            // wait cannot match the first round's command.
            val menu = menuFor(WebView.HitTestResult.IMAGE_TYPE, "https://127.0.0.1/cat$i.jpg")
            assertEquals("Cast this image", menu.getItem(0).title)
            menu.performItemAction(menu.getItem(0), 0)
            // The started intent is only recorded, so the viewer is built from it here to make it
            // send.
            Robolectric.buildActivity(RokuImageViewerActivity::class.java, shadowOf(screen).nextStartedActivity).setup()
            // Unlike local files, the u value here is the image URL itself, sent unchanged.
            waitFor("the image on the Roku") { tv.commands.any { it.startsWith("input") && it.endsWith("u=http://127.0.0.1/cat$i.jpg") } }
        }
    }

    @Test
    fun onBothScreensTheLayoutsActionKeySearchesTheTypedWords() {
        listOf(
            Robolectric.buildActivity(VideoWebViewActivity::class.java).setup().get().binding,
            Robolectric.buildActivity(OldWebViewActivity::class.java).setup().get().binding,
        ).forEach { binding ->
            val field = binding.edtUrl
            // Whatever the screen loaded on creation is taken as its homepage.
            val homepage = shadowOf(binding.webview).lastLoadedUrl
            // Masks imeOptions down to the action id the layout declares, as the keyboard would
            // send it.
            field.onEditorAction(field.imeOptions and EditorInfo.IME_MASK_ACTION)
            // An empty field loads nothing new.
            assertEquals(homepage, shadowOf(binding.webview).lastLoadedUrl)
            field.setText("cat videos")
            field.onEditorAction(field.imeOptions and EditorInfo.IME_MASK_ACTION)
            // Typed words become a Google search query with spaces as '+'.
            assertEquals("https://www.google.com/search?q=cat+videos", shadowOf(binding.webview).lastLoadedUrl)
        }
    }
}
