/*
 * Runs an in-app browser that starts at a bundled home page and gathers media links from it. The
 * WebView client passes each requested URL that has a known MIME type to the view model, and
 * reports each history change to it as well. The view model steers the browser back through
 * queryStringUrl and sets whether the floating button is enabled through isFinishedScanning. That
 * button opens a dialog listing the collected media. Long-pressing an image offers a menu item
 * that opens RokuImageViewerActivity for it. The view model must exist before the binding and the
 * client callbacks use it.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.activity

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ContextMenu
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

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.selvirel.smartthing.tv.airplay.screenmirroring.R
import com.selvirel.smartthing.tv.airplay.screenmirroring.common.Common
import com.selvirel.smartthing.tv.airplay.screenmirroring.databinding.ActivityWebViewBinding
import com.selvirel.smartthing.tv.airplay.screenmirroring.fragment.VideoLinkListDialogFragment
import com.selvirel.smartthing.tv.airplay.screenmirroring.model.MediaModel
import com.selvirel.smartthing.tv.airplay.screenmirroring.roku.RokuImageViewerActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.utils.toHttp
import com.selvirel.smartthing.tv.airplay.screenmirroring.viewmodel.WebViewViewModel
import com.galnolix.CastManager

class VideoWebViewActivity : BaseActivity() {
    lateinit var binding: ActivityWebViewBinding
    private lateinit var viewModel: WebViewViewModel

    var dialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view)

        Common.logEventFirebase(this, "cast_web_screen")

        //VM
        val factory = ViewModelProvider.AndroidViewModelFactory(application)
        // ViewModelProvider scoped to this activity returns the same WebViewViewModel when the
        // activity is recreated, yet initVideoList is still called on every onCreate.
        viewModel =
            ViewModelProvider(this, factory).get(WebViewViewModel::class.java)
        //initVideoList model
        viewModel.initVideoList()

        intent.extras?.let {
            it.getBoolean("isRoku")
        }

        binding.viewModel = viewModel
        binding.queryString = ""
        // Registering the WebView makes a long-press on it call onCreateContextMenu below.
        registerForContextMenu(binding.webview)
        binding.webview.also { webView ->
            webView.loadUrl("file:///android_asset/homepage.html")
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            webView.settings.also {
                it.setSupportZoom(true)
                it.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
                it.builtInZoomControls = true
                it.displayZoomControls = false
                it.domStorageEnabled = true
                it.databaseEnabled = true
                it.setSupportMultipleWindows(true)
                it.loadsImagesAutomatically = true
                it.setGeolocationEnabled(true)
                it.cacheMode = WebSettings.LOAD_DEFAULT
                it.allowContentAccess = true
                it.allowFileAccess = true
                it.setNeedInitialFocus(false)
                it.javaScriptEnabled = true
                it.mediaPlaybackRequiresUserGesture = true
            }
            webView.webViewClient = object : WebViewClient() {
                override fun shouldInterceptRequest(
                    view: WebView,
                    request: WebResourceRequest
                ): WebResourceResponse? {
                    request.url.toString().let {
                        Log.d("URLL", it)
                        val map = MimeTypeMap.getSingleton()
                        val ext = MimeTypeMap.getFileExtensionFromUrl(it)
                        val type = map.getMimeTypeFromExtension(ext)
                        if (type != null)
                            viewModel.filterUrl(it)
                    }

                    return super.shouldInterceptRequest(view, request)
                }

                // This is called for each navigation written to history, reloads included, so the
                // view model sees the page URL as the user moves between pages.
                override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                    viewModel.onUrlChanged(url!!)
                    super.doUpdateVisitedHistory(view, url, isReload)
                }
            }
        }
        // Only the IME send action submits the typed text; returning false for other actions
        // leaves them to the default editor handling.
        binding.edtUrl.setOnEditorActionListener { v, actionId, event ->
            return@setOnEditorActionListener when (actionId) {
                EditorInfo.IME_ACTION_SEND -> {
                    viewModel.onTextSubmit(v.text.toString())
                    true
                }
                else -> false
            }
        }
        binding.btnBack.setOnClickListener {
            finish()
        }
        // Passes the view model's current media set; whether the button can be pressed follows
        // isFinishedScanning, observed below.
        binding.fab.setOnClickListener {
            // Play list videos
            showBottomSheetDialogFragment(viewModel.videoLiveDataList.value!!)
        }
        // Every URL emitted, such as one built from submitted text, is loaded straight into the
        // WebView.
        viewModel.queryStringUrl.observe(this, Observer {
            binding.webview.loadUrl(it)
        })
        viewModel.isFinishedScanning.observe(this, Observer {
            binding.fab.isEnabled = it
        })
    }

    /**
     * Back first walks the WebView's own history and tells the view model, and it closes the
     * activity only when no page is left to go back to.
     */
    override fun onBackPressed() {
        if (binding.webview.canGoBack()) {
            binding.webview.goBack()
            viewModel.onBackPressed()
        } else {
            finish()
        }
    }

    /**
     * The set is copied into an ArrayList for the fragment, so the order comes from HashSet
     * iteration and is not fixed. isRoku defaults to false when the extra is absent.
     */
    private fun showBottomSheetDialogFragment(list: HashSet<MediaModel>) {
        val dialogFragment = VideoLinkListDialogFragment.newInstance(ArrayList(list), intent.getBooleanExtra("isRoku", false))
        dialogFragment.show(supportFragmentManager, dialogFragment.tag)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.cast_menu, menu)
        // Attaches the cast control from CastManager to the castMenu item of the inflated menu.
        CastManager.getInstance().registerForActivity(this, menu, R.id.castMenu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Finds what the long-press hit and builds a menu for it: a header showing the link or image
     * URL, plus a cast item whenever an image URL is known.
     */
    override fun onCreateContextMenu(menu: ContextMenu?, v: View?, menuInfo: ContextMenu.ContextMenuInfo?) {
        super.onCreateContextMenu(menu, v, menuInfo)
        val internalWebView = v as WebView
        val result = internalWebView.hitTestResult
        var imageURL: String? = null
        var url: String? = null
        when (result.type) {
            WebView.HitTestResult.IMAGE_TYPE -> {
                imageURL = result.extra
            }
            WebView.HitTestResult.SRC_ANCHOR_TYPE -> url = result.extra
            // For these hit types the link and image are read from the message bundle keys "url"
            // and "src"; either may be null, which leads to the no-menu branch.
            WebView.HitTestResult.UNKNOWN_TYPE, WebView.HitTestResult.EMAIL_TYPE, WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE -> {
                val handler = Handler(Looper.getMainLooper())
                val msg = handler.obtainMessage()
                internalWebView.requestFocusNodeHref(msg)
                url = msg.data.getString("url")
                imageURL = msg.data.getString("src")
            }
        }
        // Items are added only in group 0, so any click on them goes to handleImage; returning
        // true marks the click as handled.
        val onRokuListener = MenuItem.OnMenuItemClickListener {
                item ->
            when (item.groupId) {
                // The listener is attached only where imageURL is known to be non-null, so the
                // non-null assertion holds there.
                0 -> handleImage(imageURL!!)
            }
            true
        }
        // A link takes priority over an image for the header; a linked image still gets the cast
        // item, a plain link none.
        if (url != null) {
            if (menu != null) {
                menu.setHeaderTitle(url)
                if (imageURL != null) menu.add(0, 1, 1, getString(R.string.cast_this_image)).setOnMenuItemClickListener(onRokuListener)
            }
        } else if (imageURL != null) {
            imageURL?.let {
                if (menu != null) {
                    menu.setHeaderTitle(imageURL)
                    menu.add(0, 1, 1, getString(R.string.cast_this_image)).setOnMenuItemClickListener(onRokuListener)
                }
            }
        }
    }

    /**
     * Opens the image viewer, passing the image URL after toHttp under the custom-tabs extra key.
     */
    private fun handleImage(urlString: String) {
        val i = Intent(this, RokuImageViewerActivity::class.java)
        i.putExtra("android.support.customtabs.otherurls.URL", urlString.toHttp())
        startActivity(i)
    }
}
