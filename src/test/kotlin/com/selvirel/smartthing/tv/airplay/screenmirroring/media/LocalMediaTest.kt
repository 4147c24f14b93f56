package com.selvirel.smartthing.tv.airplay.screenmirroring.media

import com.selvirel.smartthing.tv.airplay.screenmirroring.wifiOnLoopback
import com.selvirel.smartthing.tv.airplay.screenmirroring.connectDlna
import com.selvirel.smartthing.tv.airplay.screenmirroring.waitFor
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galnolix.CastManager
import com.galnolix.DialogHelper
import com.selvirel.smartthing.tv.airplay.screenmirroring.R
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.DevicePickerActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.VideoControlActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.cast_control.CastControlsActivityNew
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.media_picker.MediaBrowseActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.media_picker.MediaPickerFragment
import com.selvirel.smartthing.tv.airplay.screenmirroring.roku.CastClient
import com.selvirel.smartthing.tv.airplay.screenmirroring.mediapicker.AudioAdapter
import com.selvirel.smartthing.tv.airplay.screenmirroring.mediapicker.MediaAdapter
import com.selvirel.smartthing.tv.airplay.screenmirroring.model.MediaModel
import java.io.File
import java.net.URL
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import standin.StandInTv
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.MediaBrowseActivity as OldMediaBrowseActivity

/** A media store with a few files, in place of the phone's (Robolectric has none); the test registers their bytes. */
class FakeMediaStore : ContentProvider() {
    /**
     * One fake file. Its content uri is the collection uri with the id appended, and the
     * collection is kept so a query on the whole collection can find it.
     */
    class Item(collection: Uri, id: Long, val name: String, val mime: String, val file: File, val ms: Long = 0) {
        val uri: Uri = ContentUris.withAppendedId(collection, id)
        val collection = collection
    }

    /**
     * Kept in the companion so the provider instance Robolectric creates and the test share one
     * list. The list lives across tests, so fillTheMediaStore clears it first.
     */
    companion object { val items = mutableListOf<Item>() }

    /**
     * Throws NoSuchElementException for a uri that was never added.
     */
    private fun item(uri: Uri) = items.first { it.uri == uri }
    override fun onCreate() = true
    override fun getType(uri: Uri) = item(uri).mime

    /**
     * Returns one row per item whose collection or own uri equals the queried uri, filling only
     * the requested columns. A column not in the map gets null, and artist is always Band.
     */
    override fun query(uri: Uri, columns: Array<out String>?, s: String?, a: Array<out String>?, o: String?) =
        MatrixCursor(columns).apply {
            items.filter { it.collection == uri || it.uri == uri }.forEach { item ->
                addRow(columns!!.map {
                    mapOf("_id" to ContentUris.parseId(item.uri), "_display_name" to item.name, "mime_type" to item.mime,
                        "duration" to item.ms, "artist" to "Band")[it]
                })
            }
        }

    /**
     * Writes are ignored: insert returns no uri, and delete and update report zero rows.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
}

/** Picking the phone's photos, videos and songs and casting them to the stand-in TV. */
@RunWith(RobolectricTestRunner::class)
class LocalMediaTest {
    /**
     * A getter, so each use asks Robolectric for the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private var tv: StandInTv? = null
    private lateinit var screen: ActivityController<out AppCompatActivity>

    /**
     * Writes "bytes of <name>" to a real file under filesDir and adds the item to the fake store.
     * It also registers a stream supplier, so opening the item's uri through the content resolver
     * reads that file.
     */
    private fun add(collection: Uri, id: Long, name: String, mime: String, ms: Long = 0) =
        FakeMediaStore.Item(collection, id, name, mime, File(app.filesDir, name).apply { writeText("bytes of $name") }, ms)
            .also { item ->
                FakeMediaStore.items += item
                shadowOf(app.contentResolver).registerInputStreamSupplier(item.uri) { item.file.inputStream() }
            }

    @Before
    fun fillTheMediaStore() {
        // Binds the fake provider to the media store authority, so queries on MediaStore uris
        // reach it.
        Robolectric.setupContentProvider(FakeMediaStore::class.java, MediaStore.AUTHORITY)
        FakeMediaStore.items.clear()
        add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1, "beach.jpg", "image/jpeg")
        add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 2, "dog.png", "image/png")
        add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 3, "clip.mp4", "video/mp4", 65_000)
        add(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, 4, "song.mp3", "audio/mpeg", 200_000)
        // Clearing the connected device makes each test start with no TV, which the no-TV tests
        // rely on.
        CastManager.getInstance().connectableDevice = null
        DialogHelper.dialog = null // the shared loading dialog of an earlier test's screen
    }

    @After
    fun stopTv() {
        CastManager.getInstance().connectableDevice?.disconnect()
        CastControlsActivityNew.isFinish = false
        CastClient.setIp(null)
        tv?.stop()
    }

    /** Opens a browse screen for the type and waits until its list shows [count] items. */
    private fun browse(type: String, count: Int, screen: Class<out AppCompatActivity> = MediaBrowseActivity::class.java): RecyclerView {
        // Keeps the controller in screen so tests can later pause, stop and destroy it.
        this.screen = Robolectric.buildActivity(screen, Intent().putExtra("mediaType", type)).setup()
        val activity = this.screen.get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_images)
        waitFor("$count $type items") { list.adapter!!.itemCount == count }
        // Measures at an exact width of 1000 with an unspecified height, then lays out at 1000 by
        // 2000. The list then creates its row views, so getChildAt can return them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 1000, 2000)
        return list
    }

    /**
     * Collects the text of every TextView under a view, depth first and in child order.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun thePickerListsEachKind() {
        val images = browse("image", 2)
        assertTrue(images.adapter is MediaAdapter)
        // Images use a three-column grid and songs a single column. 65000 ms shows as 01:05 and
        // 200000 ms as 03:20, so durations appear as minutes and seconds with two digits each.
        assertEquals(3, (images.layoutManager as GridLayoutManager).spanCount)
        assertEquals(listOf("01:05"), texts(browse("video", 1).getChildAt(0)))
        val songs = browse("audio", 1)
        assertTrue(songs.adapter is AudioAdapter)
        assertEquals(1, (songs.layoutManager as GridLayoutManager).spanCount)
        assertEquals(listOf("song.mp3", "03:20"), texts(songs.getChildAt(0)))
    }

    @Test
    fun anEmptyStoreSaysSo() {
        FakeMediaStore.items.clear()
        val list = browse("video", 0)
        // With nothing in the store, the screen is expected to show the no-video message somewhere
        // in its view tree.
        waitFor("the snackbar") { app.getString(R.string.no_video_on_device) in texts(list.rootView) }
    }

    @Test
    fun aTapWithNoTvOpensTheDevicePicker() {
        val list = browse("image", 2)
        list.getChildAt(1).performClick()
        val next = shadowOf(list.context as AppCompatActivity).nextStartedActivity
        assertEquals(DevicePickerActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("isCast", false))
    }

    @Test
    fun theOlderPickerListsAndAsksToConnect() {
        val list = browse("audio", 1, OldMediaBrowseActivity::class.java)
        list.getChildAt(0).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing && dialog.findViewById<View>(R.id.btnConnect) != null)
    }

    /** Connects the stand-in TV (on loopback) as the app's TV; the phone's Wi-Fi address is loopback. */
    private fun connectTv(): StandInTv {
        // Records the TV in tv so that stopTv stops it even if the test fails.
        val tv = StandInTv.start(0, 0).also { tv = it }
        connectDlna(tv)
        wifiOnLoopback(app)
        return tv
    }

    @Test
    fun aTapWithTheTvConnectedCastsAUrlThatServesTheFile() {
        val tv = connectTv()
        val list = browse("video", 1)
        list.getChildAt(0).performClick()
        waitFor("the cast") { tv.commands.any { it.startsWith("SetAVTransportURI") } }
        val sent = tv.commands.first { it.startsWith("SetAVTransportURI") }
        assertTrue(sent, sent.endsWith(" (clip.mp4)"))
        // Each command reads "SetAVTransportURI <url> (<title>)", so the second space-separated
        // field is the URL. The phone side serves it on loopback, and it must return the file's
        // exact bytes.
        val url = sent.split(' ')[1]
        assertTrue(url, url.startsWith("http://127.0.0.1:"))
        assertArrayEquals(File(app.filesDir, "clip.mp4").readBytes(), URL(url).readBytes())
        // items[2] is clip.mp4, the third item added in fillTheMediaStore.
        assertEquals(FakeMediaStore.items[2].uri, CastControlsActivityNew.media!!.uri)
        oneServerAtATime({ screen.pause().stop().destroy() }) { list.getChildAt(0).performClick() }
    }

    @Test
    fun theOlderPickerCastsWithOneServerAtATime() {
        connectTv()
        val list = browse("video", 1, OldMediaBrowseActivity::class.java)
        oneServerAtATime({ screen.pause().stop().destroy() }) { list.getChildAt(0).performClick() }
    }

    @Test
    fun aReplayFromTheControlsServesTheClipAgain() {
        connectTv()
        browse("video", 1).getChildAt(0).performClick()
        waitFor("the cast") { CastManager.getInstance().mediaObject != null }
        val controls = Robolectric.buildActivity(CastControlsActivityNew::class.java).setup()
        oneServerAtATime({ controls.pause().stop().destroy() }) {
            CastControlsActivityNew.isFinish = true // the clip has ended
            controls.get().binding.play.performClick()
        }
    }

    @Test
    fun aPhotoForTheRokuIsServedOnceAndTheRepliesAfterLeavingAreDropped() {
        val tv = StandInTv.start(0, 0).also { tv = it }
        connectDlna(tv, "/")
        CastClient.setIp("127.0.0.1")
        System.setProperty("roku.port", "${tv.httpPort()}")
        wifiOnLoopback(app)
        listOf(MediaBrowseActivity::class.java, OldMediaBrowseActivity::class.java).forEachIndexed { n, type ->
            val list = browse("image", 2, type)
            list.getChildAt(0).performClick()
            // The TV's reply waits for the main thread, which runs again once the screen is gone.
            repeat(400) { if (tv.commands.count { it.startsWith("input") } <= n) Thread.sleep(20) }
            val input = tv.commands.filter { it.startsWith("input") }[n]
            // Takes the u parameter of the input command as the photo URL and checks that it
            // serves one of the files written by add.
            assertTrue(URL(Regex("[?&]u=([^&]*)").find(input)!!.groupValues[1]).readText().startsWith("bytes of "))
            screen.get().supportFragmentManager.fragments.filterIsInstance<MediaPickerFragment>().forEach {
                assertFalse(answers("http://127.0.0.1:${it.randomPort}")) // the tap's first server made way
            }
            // Gives the TV's delayed reply time to be posted before the screen is destroyed and
            // the main looper drained, so the reply is handled only after leaving.
            Thread.sleep(300)
            screen.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * URLs of every cast so far, in the order the TV received them.
     */
    private fun casts() = tv!!.commands.filter { it.startsWith("SetAVTransportURI") }.map { it.split(' ')[1] }

    /**
     * True only if a GET on the URL reads the whole body without an exception.
     */
    private fun answers(url: String) = runCatching { URL(url).readBytes() }.isSuccess

    /** Each [cast] sends the TV a URL that serves the clip while the one before stops answering; [leave] stops the last. */
    private fun oneServerAtATime(leave: () -> Unit, cast: () -> Unit) {
        // Casts twice, each time waiting for a new SetAVTransportURI and checking that its URL
        // serves the clip. After that the first URL must fail, and after leave the second must
        // fail too.
        val served = (1..2).map {
            val count = casts().size
            cast()
            waitFor("a cast") { casts().size > count }
            casts().last().also { assertEquals("bytes of clip.mp4", URL(it).readText()) }
        }
        assertFalse(answers(served[0]))
        leave()
        assertFalse(answers(served[1]))
    }

    @Test
    fun theVideoControlScreenShowsTheTitleAndCastsOnPlay() {
        val tv = connectTv()
        // Remote media is cast by its URL as given, titled with the model's title. The second play
        // tap is expected to send Pause, and stop is expected to end the screen.
        val model = MediaModel("http://127.0.0.1:1/film.mp4", "video/mp4", "A film", MediaModel.PlaybackLocation.REMOTE)
        val intent = Intent(app, VideoControlActivity::class.java)
            .putExtra("mediaModel", Bundle().apply { putParcelable("mediaModel", model) })
        val screen = Robolectric.buildActivity(VideoControlActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("A film", screen.binding.movieTitle.text.toString())
        screen.binding.play.performClick()
        waitFor("the cast") { "SetAVTransportURI http://127.0.0.1:1/film.mp4 (A film)" in tv.commands }
        waitFor("the duration") { screen.binding.streamDuration.text == "2:00" }
        screen.binding.play.performClick()
        waitFor("Pause") { "Pause" in tv.commands }
        screen.binding.stop.performClick()
        waitFor("Stop") { "Stop" in tv.commands }
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theVideoControlScreenServesALocalClipWithOneServerAtATime() {
        connectTv()
        // A LOCAL model carries the content uri of clip.mp4, so the control screen must serve the
        // file itself, as the pickers do.
        val model = MediaModel(FakeMediaStore.items[2].uri.toString(), "video/mp4", "clip", MediaModel.PlaybackLocation.LOCAL)
        val intent = Intent(app, VideoControlActivity::class.java)
            .putExtra("mediaModel", Bundle().apply { putParcelable("mediaModel", model) })
        val controls = Robolectric.buildActivity(VideoControlActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        oneServerAtATime({ controls.pause().stop().destroy() }) {
            CastManager.getInstance().stop() // a stopped clip plays anew
            controls.get().binding.play.performClick()
        }
    }
}
