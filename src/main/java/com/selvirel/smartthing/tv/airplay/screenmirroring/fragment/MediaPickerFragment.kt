/*
 * Lists the device's local videos, images or audio files, chosen by the "mediaType" argument, and
 * casts a tapped item to the connected TV. On every resume the view model loads the matching media
 * and posts MainAction values, which handleAction turns into adapter lists, empty-list notices or
 * permission requests. A tap goes through an adapter callback to playMediaObject. That method
 * first starts a VideoWebServer for the file's path and MIME type on a random port, and the
 * phone's Wi-Fi address for that port is what gets cast. A Roku device gets the file through the
 * CastClient Retrofit API, and the remote screen opens on its reply; other devices get the server
 * address through CastManager.playMedia. The single videoWebServer field is shared by both paths
 * and is stopped before each replacement and in onDestroy.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.fragment

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Bundle
import android.text.format.Formatter
import android.util.Log
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.GridLayoutManager
import com.connectsdk.service.capability.MediaPlayer
import com.connectsdk.service.command.ServiceCommandError
import com.connectsdk.service.sessions.LaunchSession
import com.google.android.material.snackbar.Snackbar
import com.selvirel.smartthing.tv.airplay.screenmirroring.R
import com.selvirel.smartthing.tv.airplay.screenmirroring.VideoWebServer
import com.selvirel.smartthing.tv.airplay.screenmirroring.api.TVType
import com.selvirel.smartthing.tv.airplay.screenmirroring.common.Common
import com.selvirel.smartthing.tv.airplay.screenmirroring.databinding.FragmentImageBinding
import com.selvirel.smartthing.tv.airplay.screenmirroring.mediapicker.AudioAdapter
import com.selvirel.smartthing.tv.airplay.screenmirroring.mediapicker.MainAction
import com.selvirel.smartthing.tv.airplay.screenmirroring.mediapicker.Media
import com.selvirel.smartthing.tv.airplay.screenmirroring.mediapicker.MediaAdapter
import com.selvirel.smartthing.tv.airplay.screenmirroring.mediapicker.ModificationType
import com.selvirel.smartthing.tv.airplay.screenmirroring.roku.CastClient
import com.selvirel.smartthing.tv.airplay.screenmirroring.roku.Debounce
import com.selvirel.smartthing.tv.airplay.screenmirroring.roku.RokuRemoteActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.utils.FileChooser
import com.selvirel.smartthing.tv.airplay.screenmirroring.utils.requestStoragePermission
import com.selvirel.smartthing.tv.airplay.screenmirroring.utils.toast
import com.selvirel.smartthing.tv.airplay.screenmirroring.viewmodel.MediaPickerViewModel
import com.galnolix.CastManager
import java.io.File
import java.io.IOException
import java.util.Random
import java.util.concurrent.TimeUnit
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as its own ActionMode.Callback. Creating and item clicks just return true, and ending the
 * mode clears the selection held in tracker.
 */
class MediaPickerFragment : Fragment(), ActionMode.Callback {
    /**
     * Holds the one server started last, or null before the first tap or after a failed start.
     * Each new server stops the one held here first.
     */
    private var videoWebServer: VideoWebServer? = null
    private lateinit var binding: FragmentImageBinding
    private val viewModel by viewModels<MediaPickerViewModel>()
    /**
     * Stays "video" until onCreateView reads the argument.
     */
    private var mediaType = "video"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // When the argument is missing, toString turns null into the text "null", which matches
        // none of the three types. The grid adapter is used, the title and the screen event fall
        // into the audio branch, and onResume loads nothing.
        mediaType = arguments?.getString("mediaType").toString()
        setHasOptionsMenu(true)
        viewModel.actions.observe(viewLifecycleOwner, ::handleAction)
        binding = FragmentImageBinding.inflate(inflater)

        // Only "audio" gets the single-row audio adapter; every other value, an unknown one
        // included, gets the media grid adapter.
        if (mediaType == "audio") {
            binding.rvImages.adapter = audioAdapter
        } else {
            binding.rvImages.adapter = mediaAdapter
        }
        binding.title.text = if (mediaType == "video") {
            getString(R.string.cast_local_videos)
        } else if (mediaType == "image") {
            getString(R.string.cast_local_images)
        } else {
            getString(R.string.cast_local_audios)
        }
        if (mediaType == "image") {
            Common.logEventFirebase(requireContext(), "cast_image_screen")
        } else if (mediaType == "video") {
            Common.logEventFirebase(requireContext(), "cast_video_screen")
        } else {
            Common.logEventFirebase(requireContext(), "cast_audio_screen")
        }
        // The guard keeps requireActivity from throwing if the click arrives after the fragment
        // has been detached.
        binding.icBack.setOnClickListener {
            if (isAdded && activity != null) {
                requireActivity().onBackPressed()
            }
        }
        return binding.root
    }


    /**
     * Runs after onCreateView, so binding is already assigned when setupUiComponents reads it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupUiComponents()
    }

    /**
     * Reloads on every resume, not only once, so the list is rebuilt after coming back from the
     * remote screen or a permission prompt.
     */
    override fun onResume() {
        super.onResume()
        if (mediaType == "video") {
            viewModel.loadVideos()
        }
        if (mediaType == "image") {
            viewModel.loadImages()
        }
        if (mediaType == "audio") {
            viewModel.loadAudios()
        }
    }

    /**
     * Sends an image to a Roku through the shared debounce helper, with a 500 ms delay and the
     * Void::class.java key that castVideo also uses. Inside the Runnable, this is still the
     * fragment, because a Kotlin lambda does not bind its own receiver. A failed server start ends
     * the run after its own toast, and a null API shows a short toast.
     */
    private fun castImageOnline(mediaUrl: String) {
        debounce.debounce(
            Void::class.java,
            Runnable {
                val uri = initWebServer(mediaUrl) ?: return@Runnable
                val api = CastClient.castApi()
                if (api == null) {
                    Toast.makeText(requireActivity(), "Null", Toast.LENGTH_SHORT).show()
                } else {
                    api.sendImage(uri).enqueue(castImageOnlineCallback(this, mediaUrl))
                }


            },
            500L,
            TimeUnit.MILLISECONDS
        )
    }

    /**
     * Unlike the image and video paths, this one runs at once, without the debounce. It always
     * sends "mp3" as the format and the file name as the title. When castApi returns null, nothing
     * is sent and no message appears.
     */
    private fun castAudio(mediaUrl: String) {
        val uri = initWebServer(mediaUrl) ?: return
        val api = CastClient.castApi()
        api?.sendAudio(uri, getFileNameFromUri(mediaUrl), "mp3")?.enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(
                call: Call<ResponseBody?>, response: Response<ResponseBody?>
            ) {
                // The reply arrives later, and by then the fragment may be detached;
                // requireActivity would throw an IllegalStateException without this guard.
                if (!isAdded) return
                startActivity(
                    Intent(requireActivity(), RokuRemoteActivity::class.java).putExtra(
                        "type", "audio"
                    )
                )
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                if (!isAdded) return
                Toast.makeText(
                    requireActivity(), "Failed to cast. Please try again!", Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    private fun castVideo(mediaUrl: String) {
        debounce.debounce(
            Void::class.java,
            Runnable {

                val uri = initWebServer(mediaUrl) ?: return@Runnable
                val api = CastClient.castApi()
                // The type comes from the ContentResolver, such as video/mp4. When castApi returns
                // null, the safe calls skip the request silently.
                api?.sendVideo(uri, getFileNameFromUri(mediaUrl), getMimeTypeFromUri(mediaUrl))
                    ?.enqueue(castVideoCallback(this))

            },
            500L,
            TimeUnit.MILLISECONDS
        )
    }

    /**
     * Retrofit calls onResponse for any HTTP reply, error codes included. The remote screen opens
     * whenever the device answered at all; onFailure covers only network or conversion errors.
     * Neither acts once the fragment has left its screen.
     */
    private fun castVideoCallback(fragment: MediaPickerFragment) = object : Callback<ResponseBody?> {
        override fun onResponse(
            call: Call<ResponseBody?>, response: Response<ResponseBody?>
        ) {
            if (!fragment.isAdded) return
            startActivity(
                Intent(
                    fragment.requireActivity(), RokuRemoteActivity::class.java
                ).putExtra("type", "video")
            )
        }

        override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
            if (!fragment.isAdded) return
            fragment.requireActivity().toast(
                "Failed to cast. Please try again!", Toast.LENGTH_SHORT
            )
        }
    }

    /**
     * Only logs the result; neither success nor failure changes anything on screen.
     */
    private fun playMediaObjectCallback() = object : CastManager.LaunchSessionListener {
        override fun onSuccess(launchSession: LaunchSession?, mediaPlayer: MediaPlayer?) {
            Log.e("onSuccess", "MediaPlayer: true")
        }

        override fun onError(serviceCommandError: ServiceCommandError?) {
            Log.e("onError", "MediaPlayer: ")
        }
    }

    /**
     * Works like castVideoCallback, but also passes the image path on to the remote screen as the
     * "path" extra.
     */
    private fun castImageOnlineCallback(fragment: MediaPickerFragment, imagePath: String) = object : Callback<ResponseBody?> {
        override fun onResponse(
            call: Call<ResponseBody?>, response: Response<ResponseBody?>
        ) {
            if (!fragment.isAdded) return
            fragment.startActivity(
                Intent(
                    fragment.requireActivity(), RokuRemoteActivity::class.java
                ).putExtra("type", "image")
                    .putExtra("path", imagePath)
            )
        }

        override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
            if (!fragment.isAdded) return
            Toast.makeText(
                fragment.requireActivity(), "Failed to cast. Please try again!", Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun audioAdapterCallback(
        fragment: MediaPickerFragment
    ) = object : AudioAdapter.Callback {
        override fun onMediaClick(mediaObject: Media) {
            // Casting opens the control screen (CastManager), or asks to connect a TV first.
            fragment.playMediaObject(mediaObject.uri)
        }
    }

    /**
     * Takes the fragment as a parameter and routes every call through it: taps cast, and favorite
     * and trash requests go to the view model.
     */
    private fun mediaAdapterCallback(
        fragment: MediaPickerFragment
    ) = object : MediaAdapter.Callback {

        override fun onMediaClick(mediaObject: Media) {
            fragment.playMediaObject(mediaObject.uri)
        }

        override fun onFavoriteClick(mediaObject: Media) {
            fragment.viewModel.toggleFavorite(mediaObject)
        }

        // An item already in trash goes to confirmDelete, and any other item is moved to trash.
        // Finishing the action mode then calls onDestroyActionMode, which clears the selection.
        override fun onTrashClick(mediaObject: Media, actionMode: ActionMode) {
            if (mediaObject.isTrashed) {
                fragment.viewModel.confirmDelete(listOf(mediaObject))
            } else {
                fragment.viewModel.trash(mediaObject)
            }
            actionMode.finish()
        }
    }

    /**
     * Both adapters are built on first use. handleAction may submit to either one, whichever is
     * attached to the list.
     */
    private val audioAdapter by lazy { AudioAdapter(audioAdapterCallback(this)) }

    private val mediaAdapter by lazy { MediaAdapter(mediaAdapterCallback(this)) }

    /**
     * Returns true whether or not anything is selected.
     */
    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        if (tracker.selection.isEmpty) return true

        if (mediaType == "audio") {
            audioAdapter.currentList.first { tracker.selection.contains(it.id.toString()) }
        } else {
            mediaAdapter.currentList.first { tracker.selection.contains(it.id.toString()) }
        }
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode?) {
        tracker.clearSelection()
    }

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        return true
    }

    /**
     * Selection keys are item ids turned into strings, which is the form onPrepareActionMode
     * compares against.
     */
    private lateinit var tracker: SelectionTracker<String>

    private fun requestScopedPermission(sender: IntentSender, type: ModificationType) {

        val requestCode = when (type) {
            ModificationType.FAVORITE -> 500
            ModificationType.TRASH -> 600
            ModificationType.DELETE -> 400
            // Returns from the whole function, so no permission prompt is launched for an update.
            ModificationType.UPDATE -> return
        }
        // The request code, such as 600 for TRASH, comes back with the result, so the answer can
        // be matched to the kind of change that was asked for.
        startIntentSenderForResult(sender, requestCode, null, 0, 0, 0, null)
    }

    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        return true
    }

    /**
     * One instance shared by castVideo and castImageOnline, so both go through the same helper and
     * key.
     */
    private val debounce = Debounce()

    /**
     * Entry point for a tap in either adapter. The Roku branch picks its cast call by the MIME
     * type's prefix, and the other branch sends the address of the server started here.
     */
    internal fun playMediaObject(url: Uri) {
        val uri = url.toString()
        // This server is always started, even on the Roku paths, where initWebServer starts
        // another one in its place.
        initServer(uri)
        // CastManager is given the current activity before any of its calls below.
        CastManager.context = requireActivity()

        val isConnected = CastManager.getInstance().isConnected
        if (isConnected) {
            val connectableDevice = CastManager.getInstance().connectableDevice

            val isRokuTv = TVType.isRokuTV(connectableDevice)

            if (isRokuTv) {
                val path = url.toString()

                // Each branch calls getMimeTypeFromUri again. A type that starts with none of the
                // three prefixes casts nothing but still reaches the success event below.
                when {
                    getMimeTypeFromUri(path).startsWith("video") -> {
                        castVideo(path)
                    }

                    getMimeTypeFromUri(path).startsWith("audio") -> {
                        castAudio(path)
                    }

                    getMimeTypeFromUri(path).startsWith("image") -> {
                        castImageOnline(path)
                    }
                }

            } else {
                // Cast content to non-Roku TV devices, once the server above runs
                if (videoWebServer == null) return
                val webUrl = getLocalIpAddress(randomPort)
                val mimeType = getMimeTypeFromUri(url.toString())
                val title = getFileNameFromUri(url.toString())
                CastManager.getInstance().playMedia(
                    webUrl,
                    mimeType,
                    title,
                    "Local Media",
                    "https://i.pinimg.com/564x/00/01/fd/0001fda3e1554d3e707c05ab46cc9a9b.jpg",
                    playMediaObjectCallback()
                )

            }
        } else {
            // When no device is connected, only the connect dialog is shown and nothing is cast
            // or logged, although the server above is already running.
            CastManager.getInstance().showConnectDialog()
            return
        }
        // The event is logged as soon as the cast is handed off, before any reply from the TV.
        if (mediaType == "video") {
            Common.logEventFirebase(requireContext(), "cast_video_success")
        } else if (mediaType == "image") {
            Common.logEventFirebase(requireContext(), "cast_image_success")
        } else {
            Common.logEventFirebase(requireContext(), "cast_audio_sucess")
        }
    }

    /**
     * Set only by initServer; the non-Roku path reads it to build its URL.
     */
    var randomPort: Int = 0

    // Starts a local server on a random port in place of the previous one and returns its
    // address, or null when it cannot start
    private fun initWebServer(mediaUrl: String): String? {
        // nextInt(9999) yields 0..9998, so the port falls in 1024..11022. Each call picks a new
        // port independently of randomPort.
        val port = Random().nextInt(9999) + 1024
        // Stops the previous server, including the one initServer started moments earlier in
        // playMediaObject, so its port is freed before the new one binds.
        videoWebServer?.stop()
        val server = VideoWebServer(
            FileChooser.getPathFromInputStreamUri(requireActivity(), Uri.parse(mediaUrl)),
            getMimeTypeFromUri(mediaUrl),
            port,
            requireActivity()
        ).also { videoWebServer = it }
        try {
            server.start()
        } catch (e: IOException) {
            videoWebServer = null
            requireActivity().toast(
                "Socket is in used by another application. Please try again later!",
                Toast.LENGTH_LONG
            )
            return null
        }
        // The address is built from the Wi-Fi IP and the chosen port of the running server.
        return getLocalIpAddress(port)
    }

    fun getLocalIpAddress(port: Int): String {
        // WifiInfo reports an IP of 0 when Wi-Fi is not connected, which formats as 0.0.0.0.
        val wm = requireActivity().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        Log.d(
            "server running at  ", "http://" + Formatter.formatIpAddress(
                wm.connectionInfo.ipAddress
            ) + ":" + port
        )
        return "http://" + Formatter.formatIpAddress(
            wm.connectionInfo.ipAddress
        ) + ":" + port
    }

    fun getFileNameFromUri(uriString: String): String {
        val uri = Uri.parse(uriString)
        val file = File(uri.path)
        return file.name
    }

    /**
     * The !! throws a NullPointerException when the resolver reports no type for the URI.
     */
    fun getMimeTypeFromUri(uriString: String): String {
        val uri = Uri.parse(uriString)
        val contentResolver: ContentResolver = requireActivity().contentResolver
        return contentResolver.getType(uri)!!
    }

    /**
     * Same steps as initWebServer, but it keeps the port in randomPort, returns nothing and leaves
     * playMediaObject to check videoWebServer for success.
     */
    private fun initServer(mediaUrl: String) {
        randomPort = Random().nextInt(9999) + 1024
        videoWebServer?.stop()
        videoWebServer = VideoWebServer(
            FileChooser.getPathFromInputStreamUri(requireActivity(), Uri.parse(mediaUrl)),
            getMimeTypeFromUri(mediaUrl),
            randomPort,
            requireActivity()
        )

        try {
            videoWebServer!!.start()
        } catch (e: IOException) {
            // Clearing the field makes the non-Roku path in playMediaObject return without
            // casting.
            videoWebServer = null
            context?.toast(
                "Socket is in used by another application. Please try again later!",
                Toast.LENGTH_LONG
            )
        }
    }

    /**
     * Reacts to view model events. List events replace the adapter contents and show a snackbar
     * when the list is empty; permission events start the matching prompt.
     */
    private fun handleAction(action: MainAction) {
        when (action) {
            is MainAction.AudiosChanged -> {
                audioAdapter.submitList(action.audios)
                if (action.audios.isEmpty()) {
                    Snackbar.make(binding.root, R.string.no_audios_on_device, Snackbar.LENGTH_SHORT)
                        .show()
                }
            }

            is MainAction.ImagesChanged -> {
                // Images, videos, favorites and trashed items all go to mediaAdapter; only audio
                // lists go to audioAdapter.
                mediaAdapter.submitList(action.images)
                if (action.images.isEmpty()) {
                    Snackbar.make(binding.root, R.string.no_images_on_device, Snackbar.LENGTH_SHORT)
                        .show()
                }
            }

            is MainAction.VideosChanged -> {
                mediaAdapter.submitList(action.videos)
                if (action.videos.isEmpty()) {
                    Snackbar.make(binding.root, R.string.no_video_on_device, Snackbar.LENGTH_SHORT)
                        .show()
                }
            }

            is MainAction.FavoriteChanged -> {
                mediaAdapter.submitList(action.favorites)
                if (action.favorites.isEmpty()) Snackbar.make(
                    binding.root, R.string.no_favorite_media, Snackbar.LENGTH_SHORT
                ).show()
            }

            is MainAction.TrashedChanged -> {
                mediaAdapter.submitList(action.trashed)
                if (action.trashed.isEmpty()) Snackbar.make(
                    binding.root, R.string.no_trashed_media, Snackbar.LENGTH_SHORT
                ).show()
            }

            is MainAction.ScopedPermissionRequired -> {
                requestScopedPermission(action.intentSender, action.forType)
            }

            // 100 is the request code passed with the storage permission prompt.
            MainAction.StoragePermissionsRequested -> requestStoragePermission(100)
        }
    }

    private fun setupUiComponents() {
        binding.rvImages.setHasFixedSize(true)
        // One column for audio rows, and three columns for the image and video grid.
        if (isAdded && activity != null) {
            binding.rvImages.layoutManager =
                if (mediaType == "audio") GridLayoutManager(requireActivity(), 1) else GridLayoutManager(
                    requireActivity(),
                    3
                )
        }

    }

    /**
     * Stops the last server, so its port is released when the fragment goes away; any server that
     * was replaced earlier was already stopped at that time.
     */
    override fun onDestroy() {
        videoWebServer?.stop()
        super.onDestroy()
    }
}
