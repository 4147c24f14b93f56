/*
 * Runs an in-app browser that starts on a bundled home page and watches each resource the page
 * loads; any URL whose extension maps to a MIME type goes to WebViewViewModel.filterUrl. The
 * floating button then lists the collected media links for casting, or opens DevicePickerActivity
 * when nothing is connected. The view model drives part of the navigation: queryStringUrl loads
 * the address typed into the bar, and isFinishedScanning turns the button on. Casting paths need
 * both CastManager's connectableDevice and utils.Common.isConnected to hold. Long-pressing an
 * image can open it in RokuImageViewerActivity.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.activity.cast_web

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.MimeTypeMap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.selvirel.smartthing.tv.airplay.screenmirroring.R
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.BaseActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.DevicePickerActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.common.Common
import com.selvirel.smartthing.tv.airplay.screenmirroring.databinding.ActivityWebViewBinding
import com.selvirel.smartthing.tv.airplay.screenmirroring.databinding.DialogDisconnectBinding
import com.selvirel.smartthing.tv.airplay.screenmirroring.model.MediaModel
import com.selvirel.smartthing.tv.airplay.screenmirroring.roku.RokuImageViewerActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.utils.toHttp
import com.selvirel.smartthing.tv.airplay.screenmirroring.viewmodel.WebViewViewModel
import com.galnolix.CastManager
import java.util.concurrent.TimeUnit

class VideoWebViewActivity : BaseActivity() {
    var dialog: ProgressDialog? = null

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view)
        Common.logEventFirebase(this,"cast_web_screen")

        // The view model is scoped to this activity, and initVideoList runs before the home page
        // load starts, so it comes before the first filterUrl call from the web client below.
        viewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application)
        ).get(WebViewViewModel::class.java)
        viewModel.initVideoList()

        val extras = this.intent.extras
        if (extras != null) {
            extras.getBoolean("isRoku")
        }
        binding.viewModel = viewModel
        binding.queryString = ""
        // Without this registration a long press on the page would never reach
        // onCreateContextMenu.
        registerForContextMenu(binding.webview)
        val videoEnabledWebView = binding.webview
        videoEnabledWebView.loadUrl("file:///android_asset/homepage.html")

        videoEnabledWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        videoEnabledWebView.settings.apply {
            setSupportZoom(true)
            layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
            builtInZoomControls = true
            displayZoomControls = false
            domStorageEnabled = true
            databaseEnabled = true
            setSupportMultipleWindows(true)
            loadsImagesAutomatically = true
            setGeolocationEnabled(true)
            cacheMode = WebSettings.LOAD_DEFAULT
            allowContentAccess = true
            allowFileAccess = true
            setNeedInitialFocus(false)
            javaScriptEnabled = true
            // Pages may not autoplay media until the user interacts with them.
            mediaPlaybackRequiresUserGesture = true
        }
        videoEnabledWebView.webViewClient = object : WebViewClient() {
            // Every request with a known MIME type is handed to the view model as a cast candidate
            override fun shouldInterceptRequest(
                view: WebView,
                request: WebResourceRequest
            ): WebResourceResponse? {
                val url = request.url.toString()
                Log.d("URLL", url)
                val fileExtension = MimeTypeMap.getFileExtensionFromUrl(url)
                val type =
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)
                if (type != null) {
                    viewModel.filterUrl(url)
                }
                // Returning the default response lets WebView load the resource itself, so the
                // page is watched but never changed.
                return super.shouldInterceptRequest(view, request)
            }

            override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                // A null url here throws.
                viewModel.onUrlChanged(url!!)
                super.doUpdateVisitedHistory(view, url, isReload)
            }
        }
        // Only the IME "send" action submits the text. Other actions return false so the editor's
        // default handling still runs.
        binding.edtUrl.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                viewModel.onTextSubmit(v.text.toString())
                return@OnEditorActionListener true
            }
            false
        })
        binding.btnBack.setOnClickListener { finish() }
        binding.fab.setOnClickListener {
            if (CastManager.getInstance().connectableDevice != null && com.selvirel.smartthing.tv.airplay.screenmirroring.utils.Common.isConnected()) {
                // The !! throws if videoLiveDataList has no value yet.
                showVideoLinkListDialog(viewModel.videoLiveDataList.value!!)
            } else {
                goToDevicePicker()
            }
        }

        // Each emitted URL is loaded into the page, which is how text submitted in the address bar
        // becomes navigation.
        viewModel.queryStringUrl.observe(this
        ) { url: String -> binding.webview.loadUrl(url) }
        // The button stays disabled until the view model reports scanning as finished.
        viewModel.isFinishedScanning
            .observe(this) { finished: Boolean ->
                binding.fab.isEnabled = finished
            }

        binding.icTv.setOnClickListener {
            if (CastManager.getInstance().connectableDevice != null && com.selvirel.smartthing.tv.airplay.screenmirroring.utils.Common.isConnected()) {
                showDialogDisconnect()
            } else {
                goToDevicePicker()
            }
        }

        binding.btnBackWeb.setOnClickListener {
            // With no history the tap does nothing and the view model is not told. Forward and
            // reload below also call onBackPressed after they navigate.
            if (binding.webview.canGoBack()) {
                binding.webview.goBack()
                viewModel.onBackPressed()
            }
        }

        binding.btnNextWeb.setOnClickListener {
            if (binding.webview.canGoForward()) {
                binding.webview.goForward()
                viewModel.onBackPressed()
            }
        }
        binding.btnHomeWeb.setOnClickListener {
            // Home goes to a fixed web address, not to the bundled homepage.html loaded at start.
            binding.webview.loadUrl("https://google.com")
        }
        binding.btnReloadWeb.setOnClickListener {
            binding.webview.reload()
            viewModel.onBackPressed()
        }
    }
    private fun goToDevicePicker() {
        // The "isCast" extra is always true from this screen.
        val intent = Intent(this, DevicePickerActivity::class.java).putExtra("isCast", true)
        startActivity(intent)
    }


    @SuppressLint("CheckResult")
    private fun showDialogDisconnect() {
        val dialogBinding =
            DialogDisconnectBinding.inflate(LayoutInflater.from(this))

        val dialog = AlertDialog.Builder(this).create()
        dialog.setView(dialogBinding.root)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        if (CastManager.getInstance().connectableDevice != null) {
            dialogBinding.tvNameTv.text =
                CastManager.getInstance().connectableDevice.friendlyName
        }

        // throttleFirst drops further taps within one second of the first, so a quick double tap
        // disconnects only once.
        dialogBinding.btnDisconnect.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // The order matters: disconnect the device, clear it, switch the icon off and
                // clear the flag. After that, onResume and the button handlers both see a
                // disconnected state.
                CastManager.getInstance().connectableDevice.disconnect()
                CastManager.getInstance().connectableDevice = null
                binding.icTv.setImageResource(R.drawable.ic_tv_off)
                com.selvirel.smartthing.tv.airplay.screenmirroring.utils.Common.setConnected(false)
                dialog.dismiss()
            }

        dialog.show()
    }

    override fun onResume() {
        super.onResume()
        // This runs each time the screen returns, for example after DevicePickerActivity, so the
        // TV icon follows whatever connection state was set there.
        if (CastManager.getInstance().connectableDevice != null && com.selvirel.smartthing.tv.airplay.screenmirroring.utils.Common.isConnected()) {
            binding.icTv.setImageResource(R.drawable.ic_tv_onl)
        } else {
            binding.icTv.setImageResource(R.drawable.ic_tv_off)
        }
    }

    private fun showVideoLinkListDialog(videoList: HashSet<MediaModel>) {
        // The set is copied into a list, so its order is HashSet iteration order, which is not
        // fixed.
        val videoLinkListDialogFragment = VideoLinkListDialogFragment.newInstance(
            ArrayList(
                videoList
            ), true
        )
        videoLinkListDialogFragment.show(
            supportFragmentManager, videoLinkListDialogFragment.tag
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.cast_menu, menu)
        // CastManager attaches its cast control to the castMenu item of the inflated menu.
        CastManager.getInstance().registerForActivity(this, menu, R.id.castMenu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onCreateContextMenu(menu: ContextMenu?, v: View?, menuInfo: ContextMenu.ContextMenuInfo?) {
        super.onCreateContextMenu(menu, v, menuInfo)
        var src: String? = null
        var url: String? = null
        // The cast holds because the web view is the only view registered for a context menu.
        val webView = v as WebView
        val result = webView.hitTestResult
        when (result.type) {
            // For these hit types the extra is not enough, so requestFocusNodeHref fills the
            // message's data bundle, and the "url" and "src" keys are then read from it. Either
            // key may be absent, which leaves that value null.
            WebView.HitTestResult.UNKNOWN_TYPE, WebView.HitTestResult.EMAIL_TYPE, WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE -> {
                val handler = Handler(Looper.getMainLooper())
                val message = handler.obtainMessage()
                webView.requestFocusNodeHref(message)
                url = message.data.getString("url")
                src = message.data.getString("src")
            }

            // For a plain image the hit result's extra is the image source, and for a plain link
            // it is the link URL.
            WebView.HitTestResult.IMAGE_TYPE -> src = result.extra
            WebView.HitTestResult.SRC_ANCHOR_TYPE -> url = result.extra
        }
        // Only the "cast this image" item is added, always in group 0 and only when src is
        // non-null, so src!! cannot fail when this listener fires.
        val listener =
            MenuItem.OnMenuItemClickListener { item: MenuItem ->
                when (item.groupId) {
                    0 ->
                        handleImage(src!!)
                }
                true
            }
        // A link takes priority over an image source for the title. A linked image still gets the
        // cast item, a plain link none.
        if (url != null) {
            menu?.setHeaderTitle(url)
            if (src != null) menu?.add(0, 1, 1, getString(R.string.cast_this_image))?.setOnMenuItemClickListener(listener)
        } else if (src != null) {
            menu?.setHeaderTitle(src)
            menu?.add(0, 1, 1, getString(R.string.cast_this_image))?.setOnMenuItemClickListener(listener)
        }
    }

    private fun handleImage(src: String) {
        val goImageView = Intent(this, RokuImageViewerActivity::class.java)
        // The image address goes through toHttp before it is passed to the viewer under this extra
        // key.
        goImageView.putExtra("android.support.customtabs.otherurls.URL", toHttp(src))
        startActivity(goImageView)
    }

    /**
     * Assigned in onCreate. Any access before that throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: WebViewViewModel
    lateinit var binding: ActivityWebViewBinding
}
