/*
 * Shows the device's videos, images or audio files and casts the tapped item to the connected TV.
 * onCreateView reads the "mediaType" argument to pick the adapter, title, background and analytics
 * event. onResume asks the view model to load that type, and handleAction puts the resulting lists
 * into the adapters. A tap runs playMediaObject, which serves the file from a local NanoHTTPD
 * server on a random port. It then either posts a server URL to a Roku through CastClient or hands
 * one to CastManager for other devices. Both paths share videoWebServer: each new start stops the
 * previous server, and onDestroy stops the last one.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.activity.media_picker

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.graphics.Color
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
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.GridLayoutManager
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.service.capability.MediaPlayer
import com.connectsdk.service.command.ServiceCommandError
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding4.view.clicks
import com.selvirel.smartthing.tv.airplay.screenmirroring.R
import com.selvirel.smartthing.tv.airplay.screenmirroring.VideoWebServer
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.DevicePickerActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.cast_control.CastControlsActivityNew
import com.selvirel.smartthing.tv.airplay.screenmirroring.api.TVType
import com.selvirel.smartthing.tv.airplay.screenmirroring.common.Common
import com.selvirel.smartthing.tv.airplay.screenmirroring.databinding.DialogDisconnectBinding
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
import fi.iki.elonen.NanoHTTPD
import java.io.File
import java.io.IOException
import java.util.Random
import java.util.concurrent.TimeUnit
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MediaPickerFragment : Fragment(), ActionMode.Callback {
    /**
     * Shared by playMediaObject, initServer and initWebServer; null before the first tap, after a
     * failed start, or once a start has failed and cleared it.
     */
    private var videoWebServer: VideoWebServer? = null
    private val viewModel: MediaPickerViewModel by viewModels()
    /**
     * Public, so the host can set it directly or through setUpListener; onCreateView calls
     * onDestroyAction on it when no activity or context is attached.
     */
    var listener: OnActivityListener? = null
    private lateinit var binding: FragmentImageBinding
    /**
     * Keys are media ids as strings, matching the media.id.toString() lookups in
     * onPrepareActionMode.
     */
    private lateinit var tracker: SelectionTracker<String>
    /**
     * Replaced in onCreateView by the "mediaType" argument; it decides the adapter, title,
     * background, analytics events, grid columns and which list onResume loads.
     */
    private var mediaType = "video"
    /**
     * Port of the server started by initServer, always in 1024..11022; only the non-Roku branch of
     * playMediaObject builds its URL from it.
     */
    var randomPort = 0
    /**
     * castVideo and castImageOnline both pass it the same key, Void::class.java, and a delay of
     * 500 ms.
     */
    private val debounce = Debounce()

    /**
     * Lazy, so it is built on first use; it gets playMediaObject as its item callback, which
     * receives the tapped item and its list.
     */
    private val mediaAdapter: MediaAdapter by lazy {
        MediaAdapter(::playMediaObject)
    }
    private val audioAdapter: AudioAdapter by lazy {
        AudioAdapter(::playMediaObject)
    }

    /**
     * An instance method, so an existing fragment is needed to call it; the new fragment carries
     * bundle as its arguments, where onCreateView looks for "mediaType".
     */
    fun newInstance(bundle: Bundle): MediaPickerFragment {
        val fragment = MediaPickerFragment()
        fragment.arguments = bundle
        return fragment
    }

    fun setUpListener(listener: OnActivityListener) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // With no host nothing can be inflated, so the listener is told and no view is returned.
        if (activity == null || context == null) {
            listener?.onDestroyAction()
            return null
        }
        mediaType = arguments?.getString("mediaType").toString()
        setHasOptionsMenu(true)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so
        // handleAction never runs against a view that is gone.
        viewModel.actions.observe(viewLifecycleOwner) { handleAction(it) }
        binding = FragmentImageBinding.inflate(inflater)

        // Audio has its own adapter; videos and images share mediaAdapter, which handleAction also
        // fills with the favorite and trashed lists.
        if (mediaType == "audio") {
            binding.rvImages.adapter = audioAdapter
        } else {
            binding.rvImages.adapter = mediaAdapter
        }

        // Any value other than "video" or "image" gets the audio title.
        binding.title.text = if (mediaType == "video") getString(R.string.video) else if (mediaType == "image") getString(R.string.image) else getString(R.string.audio)

        if (mediaType == "image") {
            binding.container.setBackgroundColor(Color.parseColor("#FFFFFF"))
            Common.logEventFirebase(requireContext(), "cast_image_screen")
        } else if (mediaType == "video") {
            binding.container.setBackgroundColor(Color.parseColor("#FFFFFF"))
            Common.logEventFirebase(requireContext(), "cast_video_screen")
        } else {
            binding.container.setBackgroundColor(Color.parseColor("#F5F5F5"))
            Common.logEventFirebase(requireContext(), "cast_audio_screen")
        }
        binding.icBack.setOnClickListener {
            if (isAdded && activity != null) {
                requireActivity().onBackPressed()
            }
        }
        // Disconnect is offered only when CastManager holds a device and the utils
        // Common.isConnected flag is also set; otherwise the device picker opens.
        binding.icTv.setOnClickListener {
            if (CastManager.getInstance().connectableDevice != null && com.selvirel.smartthing.tv.airplay.screenmirroring.utils.Common.isConnected) {
                showDialogDisconnect()
            } else {
                goToDevicePicker()
            }
        }
        return binding.root
    }

    private fun goToDevicePicker() {
        // The "isCast" extra is set to true for DevicePickerActivity.
        startActivity(Intent(requireActivity(), DevicePickerActivity::class.java).putExtra("isCast", true))
    }

    @SuppressLint("CheckResult")
    private fun showDialogDisconnect() {
        // The dialog shows the connected device's friendly name, when there is one, and a
        // disconnect button.
        val dialogBinding = DialogDisconnectBinding.inflate(LayoutInflater.from(requireActivity()))
        val dialog = AlertDialog.Builder(requireActivity()).create()
        dialog.setView(dialogBinding.root)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        if (CastManager.getInstance().connectableDevice != null) {
            dialogBinding.tvNameTv.text = CastManager.getInstance().connectableDevice.friendlyName
        }
        // throttleFirst drops further clicks for one second after the first, so a double tap does
        // not run the disconnect twice; the subscription is not kept, hence the CheckResult
        // suppression.
        dialogBinding.btnDisconnect.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // Disconnects, clears CastManager's device and the isConnected flag, and switches
                // the icon to off, the same state onResume would show.
                CastManager.getInstance().connectableDevice.disconnect()
                CastManager.getInstance().connectableDevice = null
                binding.icTv.setImageResource(R.drawable.ic_tv_off)
                com.selvirel.smartthing.tv.airplay.screenmirroring.utils.Common.isConnected = false
                dialog.dismiss()
            }

        dialog.show()
    }

    /**
     * onActivityCreated runs after onCreateView, so binding is already set when setupUiComponents
     * reads it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupUiComponents()
    }

    /**
     * Runs every time the screen comes back, for example after the device picker, so both the TV
     * icon and the media list are refreshed.
     */
    override fun onResume() {
        super.onResume()
        if (activity != null && context != null) {
            val device: ConnectableDevice? = CastManager.getInstance().connectableDevice
            // Same two conditions as the icon click in onCreateView.
            if (device != null && com.selvirel.smartthing.tv.airplay.screenmirroring.utils.Common.isConnected) {
                binding.icTv.setImageResource(R.drawable.ic_tv_onl)
            } else {
                binding.icTv.setImageResource(R.drawable.ic_tv_off)
            }
            // Results arrive through viewModel.actions into handleAction; a mediaType outside
            // these three loads nothing.
            when (mediaType) {
                "video" -> {
                    viewModel.loadVideos()
                }
                "image" -> {
                    viewModel.loadImages()
                }
                "audio" -> {
                    viewModel.loadAudios()
                }
            }
        }
    }

    /**
     * Always returns true; with an empty selection there is nothing to look up, and otherwise the
     * looked-up item is not used.
     */
    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = with(tracker) {
        if (selection.isEmpty) {
            return true
        }

        // Throws if none of the listed items is selected
        if (mediaType == "audio") {
            audioAdapter.currentList.first { media -> tracker.selection.contains(media.id.toString()) }
        } else {
            mediaAdapter.currentList.first { media -> tracker.selection.contains(media.id.toString()) }
        }
        return true
    }

    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?) = true

    /**
     * Leaving action mode clears every selected item.
     */
    override fun onDestroyActionMode(mode: ActionMode?) {
        tracker.clearSelection()
    }

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?) = true

    /**
     * Roku image path: serves the picked item from a new server and sends that server's URL
     * through CastClient.sendImage.
     */
    private fun castImageOnline(media: Media, list: ArrayList<Media>) {
        val webUrl = media.uri
        debounce.debounce(
            Void::class.java, Runnable {
                // Returns from the runnable only; initWebServer has already shown its toast.
                val serverUrl = initWebServer(webUrl.toString()) ?: return@Runnable
                val client = CastClient.castApi()
                if (client == null) {
                    // Shown when CastClient has no API instance.
                    Toast.makeText(requireActivity(), "Null", Toast.LENGTH_SHORT).show()
                } else {
                    client.sendImage(serverUrl)
                        .enqueue(object : Callback<ResponseBody> {
                            // The remote screen opens on any HTTP response, including error status
                            // codes, while this screen is still shown. Network failures leave the
                            // user on this screen with a message.
                            override fun onResponse(
                                call: Call<ResponseBody>,
                                response: Response<ResponseBody>,
                            ) {
                                // The response can arrive after the fragment is detached, when
                                // requireActivity would throw, so it is dropped.
                                if (!isAdded) return
                                startActivity(
                                    Intent(
                                        requireActivity(),
                                        RokuRemoteActivity::class.java
                                    ).putExtra("type", "image").putExtra("path", webUrl.toString())
                                )
                            }

                            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                                // context?.let skips the toast when the fragment is no longer
                                // attached.
                                context?.let { toast(it, "Failed to cast. Please try again!") }
                            }
                        })
                }
            }, 500, TimeUnit.MILLISECONDS
        )
    }

    /**
     * Unlike castVideo and castImageOnline, this is not debounced; a null client sends nothing and
     * shows nothing. The name is the URI path's last segment and the format is always "mp3".
     */
    private fun castAudio(webUrl: String) {
        val serverUrl = initWebServer(webUrl) ?: return
        val client = CastClient.castApi()
        client?.sendAudio(serverUrl, getFileNameFromUri(webUrl), "mp3")
            ?.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>,
                ) {
                    if (!isAdded) return
                    startActivity(
                        Intent(
                            requireActivity(),
                            RokuRemoteActivity::class.java
                        ).putExtra("type", "audio")
                    )
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    context?.let { toast(it, "Failed to cast. Please try again!") }
                }
            })
    }

    /**
     * Sends the server URL, the file name and the content resolver's MIME type; a null client or a
     * null call skips sending without a message.
     */
    private fun castVideo(webUrl: String) {
        debounce.debounce(
            Void::class.java,
            Runnable {
                val serverUrl = initWebServer(webUrl) ?: return@Runnable
                val client = CastClient.castApi()
                if (client != null) {
                    val sendVideo = client.sendVideo(
                        serverUrl,
                        getFileNameFromUri(webUrl),
                        getMimeTypeFromUri(webUrl)
                    )
                    sendVideo?.enqueue(object : Callback<ResponseBody> {
                        override fun onResponse(
                            call: Call<ResponseBody>,
                            response: Response<ResponseBody>,
                        ) {
                            if (!isAdded) return
                            startActivity(
                                Intent(
                                    requireActivity(),
                                    RokuRemoteActivity::class.java
                                ).putExtra("type", "video")
                            )
                        }

                        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                            context?.let { toast(it, "Failed to cast. Please try again!") }
                        }
                    })
                }
            },
            500,
            TimeUnit.MILLISECONDS
        )

    }

    /**
     * Starts a local server for the picked item on a new random port stored in randomPort. Only
     * the non-Roku branch below builds its URL from randomPort; the Roku cast helpers start their
     * own server in its place.
     */
    private fun playMediaObject(media: Media, list: ArrayList<Media>) {
        val webUrl = media.uri
        // Runs on every tap, before the connection check, so a server is started even when the
        // device picker opens instead of casting.
        initServer(webUrl.toString())

        // CastManager needs this activity as its static context before the calls below.
        CastManager.context = requireActivity()

        val isConnected: Boolean = CastManager.getInstance().isConnected

        if (isConnected) {
            // A Roku gets a sender chosen by MIME prefix; a type that is none of video, audio or
            // image sends nothing, yet the success event below is still logged.
            if (TVType.isRokuTV(CastManager.getInstance().connectableDevice)) {
                when {
                    getMimeTypeFromUri(webUrl.toString())
                        .startsWith("video") -> {
                        castVideo(webUrl.toString())
                    }
                    getMimeTypeFromUri(webUrl.toString())
                        .startsWith("audio") -> {
                        castAudio(webUrl.toString())
                    }
                    getMimeTypeFromUri(webUrl.toString())
                        .startsWith("image") -> {
                        castImageOnline(media, list)
                    }
                }
            } else {
                // Non-Roku devices get the URL of the server started above, plus the whole list
                // and the picked item's index. If the item is not in the list, indexOf gives -1.
                // With no server running there is nothing to cast.
                if (videoWebServer == null) return
                // Stores the picked item in CastControlsActivityNew's static media field before
                // playback starts.
                CastControlsActivityNew.media = media
                // Both listener callbacks are empty, so success or error of the launch is not
                // reported to the user.
                CastManager.getInstance().playMedia(
                    getLocalIpAddress(randomPort), getMimeTypeFromUri(webUrl.toString()),
                    media.name,
                    "Local Media", "https://i.pinimg.com/564x/00/01/fd/0001fda3e1554d3e707c05ab46cc9a9b.jpg",
                    object : MediaPlayer.LaunchListener {
                        override fun onSuccess(launchObject: MediaPlayer.MediaLaunchObject?) {
                        }

                        override fun onError(error: ServiceCommandError?) {
                        }
                    }, list, list.indexOf(media), false
                )
            }
        } else {
            // Without a connection the device picker opens, and return skips the success event
            // below.
            goToDevicePicker()
            return
        }

        // This success event is logged once casting was attempted, not when the device picker is
        // opened instead.
        if (mediaType == "video") {
            Common.logEventFirebase(requireContext(), "cast_video_success")
        } else if (mediaType == "image") {
            Common.logEventFirebase(requireContext(), "cast_image_success")
        } else {
            Common.logEventFirebase(requireContext(), "cast_audio_sucess")
        }
    }

    /**
     * Starts a fresh server for one Roku cast in place of the previous one and returns its base
     * URL. Random().nextInt(9999) is 0..9998, so the port is 1024..11022. A failed start shows a
     * toast and returns null.
     */
    private fun initWebServer(webUrl: String): String? {
        // nextInt(9999) gives 0..9998; for example 5000 gives port 6024.
        val port = Random().nextInt(9999) + 1024

        // FileChooser turns the content URI into a path, which VideoWebServer is built with.
        val path: String = FileChooser.getPathFromInputStreamUri(requireActivity(), Uri.parse(webUrl))
        // This also stops the server that initServer started earlier in the same tap, so
        // videoWebServer holds at most one running server.
        videoWebServer?.stop()
        val httpd: NanoHTTPD = VideoWebServer(
            path,
            getMimeTypeFromUri(webUrl),
            port,
            requireActivity()
        ).also { videoWebServer = it }
        try {
            // NanoHTTPD.start throws IOException when it cannot bind the socket, for example when
            // the random port is already in use.
            httpd.start()
        } catch (e: IOException) {
            videoWebServer = null
            toast(requireActivity(), "Socket is in used by another application. Please try again later!", Toast.LENGTH_LONG)
            return null
        }

        return getLocalIpAddress(port)
    }

    fun getLocalIpAddress(port: Int): String {
        val wm = requireActivity().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val ipAddress = Formatter.formatIpAddress(wm.connectionInfo.ipAddress)
        Log.d("server running at  ", "http://$ipAddress:$port")
        return "http://$ipAddress:$port"
    }

    fun getFileNameFromUri(uriString: String): String {
        // File.name keeps only the part after the last slash of the URI's path.
        val file = File(Uri.parse(uriString).path)
        return file.name
    }

    fun getMimeTypeFromUri(uriString: String): String {
        val contentResolver = requireActivity().contentResolver
        // ContentResolver.getType returns null for URIs it cannot type, and the !! then throws
        // NullPointerException; every cast path calls this.
        return contentResolver.getType(Uri.parse(uriString))!!
    }

    /**
     * Keeps a reference to this server in videoWebServer, stopping the previous one. A start
     * failure leaves videoWebServer null and shows a toast when the fragment still has a context.
     */
    private fun initServer(webUrl: String) {
        // Same formula as initWebServer: for example nextInt giving 42 yields port 1066; the value
        // stays in randomPort even if the start below fails.
        randomPort = Random().nextInt(9999) + 1024
        val path: String = FileChooser.getPathFromInputStreamUri(
            requireActivity(),
            Uri.parse(webUrl)
        )
        videoWebServer?.stop()
        videoWebServer = VideoWebServer(
            path,
            getMimeTypeFromUri(webUrl),
            randomPort,
            requireActivity()
        )
        try {
            // Throws IOException when the socket cannot be bound.
            videoWebServer?.start()
        } catch (e: IOException) {
            videoWebServer = null
            context?.let {
                toast(
                    it,
                    "Socket is in used by another application. Please try again later!",
                    Toast.LENGTH_LONG
                )
            }
        }
    }

    /**
     * Only list updates and permission requests are handled; other actions are ignored. An empty
     * list still replaces the adapter contents and also shows a snackbar.
     */
    private fun handleAction(action: MainAction) {
        when (action) {
            is MainAction.VideosChanged -> {
                mediaAdapter.submitList(action.videos)
                if (action.videos.isEmpty()) {
                    Snackbar.make(binding.root, R.string.no_video_on_device, Snackbar.LENGTH_SHORT).show()
                }
            }
            is MainAction.ImagesChanged -> {
                // Images go into the same mediaAdapter as videos.
                mediaAdapter.submitList(action.images)
                if (action.images.isEmpty()) {
                    Snackbar.make(binding.root, R.string.no_images_on_device, Snackbar.LENGTH_SHORT).show()
                }
            }
            is MainAction.AudiosChanged -> {
                audioAdapter.submitList(action.audios)
                if (action.audios.isEmpty()) {
                    Snackbar.make(binding.root, R.string.no_audios_on_device, Snackbar.LENGTH_SHORT).show()
                }
            }
            is MainAction.FavoriteChanged -> {
                // Favorites and trashed items also use mediaAdapter, replacing whatever list it
                // was showing.
                mediaAdapter.submitList(action.favorites)
                if (action.favorites.isEmpty()) {
                    Snackbar.make(binding.root, R.string.no_favorite_media, Snackbar.LENGTH_SHORT).show()
                }
            }
            is MainAction.TrashedChanged -> {
                mediaAdapter.submitList(action.trashed)
                if (action.trashed.isEmpty()) {
                    Snackbar.make(binding.root, R.string.no_trashed_media, Snackbar.LENGTH_SHORT).show()
                }
            }
            is MainAction.ScopedPermissionRequired -> {
                // The system-supplied sender and the kind of change are passed on so the request
                // code can be chosen.
                requestScopedPermission(action.intentSender, action.forType)
            }
            MainAction.StoragePermissionsRequested -> {
                // 100 is the request code handed to requestStoragePermission.
                requestStoragePermission(this, 100)
            }
            else -> {
            }
        }
    }

    /**
     * binding.rvImages is the receiver; audio gets one column, every other type three.
     * setHasFixedSize tells RecyclerView that adapter changes do not change its own size.
     */
    private fun setupUiComponents() = with(binding.rvImages) {
        setHasFixedSize(true)
        if (isAdded && activity != null) {
            layoutManager = if (mediaType == "audio") {
                GridLayoutManager(requireActivity(), 1)
            } else if (mediaType == "video") {
                GridLayoutManager(requireActivity(), 3)
            } else {
                GridLayoutManager(requireActivity(), 3)
            }
        }
    }

    private fun requestScopedPermission(sender: IntentSender, type: ModificationType) {
        // UPDATE returns without launching anything; DELETE, FAVORITE and TRASH map to 400, 500
        // and 600.
        val requestCode = when (type) {
            ModificationType.UPDATE -> {
                return
            }
            ModificationType.DELETE -> 400
            ModificationType.FAVORITE -> 500
            ModificationType.TRASH -> 600
        }
        // Launches the system consent screen held by sender; the result returns to this fragment
        // with the code chosen above.
        startIntentSenderForResult(sender, requestCode, null, 0, 0, 0, null)
    }

    override fun onDestroy() {
        // Stops the last server started by either path so its port is freed when the fragment goes
        // away.
        videoWebServer?.stop()
        super.onDestroy()
    }

    /**
     * Host callback; onDestroyAction is called only when onCreateView finds no activity or
     * context.
     */
    interface OnActivityListener {
        fun onDestroyAction()
    }
}
