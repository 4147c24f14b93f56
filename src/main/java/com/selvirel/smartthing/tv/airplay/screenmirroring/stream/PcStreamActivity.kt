/*
 * Shows the controls and live status of a screen-streaming service that a PC browser connects to:
 * a start/stop button, the stream addresses, the PIN, the connected clients and the current
 * traffic. onCreate builds the toolbar and client list and passes a StartStream intent action on
 * to the app service. onStart then subscribes to the service-message LiveData from
 * PermissionActivity and asks the service for its state, and each message type is sent to its own
 * handler, which rewrites the views. The open, copy and share actions turn off AppOpenManager's
 * app-resume handling for this activity, and onResume turns it back on.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.stream

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.elvishew.xlog.XLog
import com.selvirel.smartthing.tv.airplay.screenmirroring.R
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.GuideMirrorActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.home.StartActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.ads.AdsManager
import com.selvirel.smartthing.tv.airplay.screenmirroring.common.Common
import com.selvirel.smartthing.tv.airplay.screenmirroring.databinding.ActivityStreamBinding
import com.selvirel.smartthing.tv.airplay.screenmirroring.service.ServiceMessage
import com.selvirel.smartthing.tv.airplay.screenmirroring.service.helper.IntentAction
import com.selvirel.smartthing.tv.airplay.screenmirroring.streampc.PcSettingActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.utils.AppUtils
import com.selvirel.smartthing.tv.airplay.screenmirroring.utils.toast
import com.vapp.admoblibrary.ads.AppOpenManager
import info.dvkr.screenstream.data.model.TrafficPoint
import info.dvkr.screenstream.data.other.asString
import info.dvkr.screenstream.data.other.bytesToMbit
import info.dvkr.screenstream.data.other.getLog
import info.dvkr.screenstream.data.other.getQRBitmap
import info.dvkr.screenstream.data.other.setUnderlineSpan
import info.dvkr.screenstream.data.settings.SettingsReadOnly
import org.koin.android.ext.android.inject

class PcStreamActivity : PermissionActivity(R.layout.activity_stream) {
    private lateinit var binding: ActivityStreamBinding
    /**
     * Nullable because it is created in setupClient. onCreate calls setupClient, so the adapter
     * already exists when the onStart observer first delivers client messages.
     */
    private var httpClientAdapter: HttpClientAdapter? = null
    /**
     * Koin resolves this lazily. Each state message reads it for the server port and the PIN
     * options.
     */
    private val settingsReadOnly: SettingsReadOnly by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStreamBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupView()

        // When the activity is opened with a StartStream action, that action is passed on to the
        // service, so streaming starts without a tap on the button.
        routeIntentAction(intent)

        setupClient()
        // The same banner call is repeated in onReloadResult after the user returns from help or
        // settings.
        AdsManager.showAdBanner(this, AdsManager.BANNER_ALL, binding.flBanner, binding.line)
    }

    private fun setupView() {
        Common.logEventFirebase(this, "mobile_to_PCSP_screen")
        binding.appbar.toolbar.title = getString(R.string.mobile_to_pc)
        binding.appbar.toolbar.inflateMenu(R.menu.menu_pc_sp)
        with(binding.appbar.toolbar) {
            setNavigationOnClickListener { onBackPressed() }
            setOnMenuItemClickListener { menuItem: MenuItem -> onMenuItemClicked(menuItem) }
        }
    }

    /**
     * Every item other than menu_help opens the settings screen. Returning true marks the click as
     * handled.
     */
    private fun onMenuItemClicked(menuItem: MenuItem): Boolean {

        when (menuItem.itemId) {
            R.id.menu_help -> {
                val intent = Intent(this, GuideMirrorActivity::class.java)
                intent.putExtra("deviceType", "PC")
                registerReloadBanner.launch(intent)
            }
            else -> {
                val intent = Intent(this, PcSettingActivity::class.java)
                registerReloadBanner.launch(intent)
            }
        }
        return true
    }

    /**
     * The launcher is registered as a property initializer, during construction. The Activity
     * Result API requires registration before the activity reaches STARTED.
     */
    private val registerReloadBanner =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            onReloadResult(result)
        }

    /**
     * The result's contents are ignored. Returning from the launched screen is the only trigger
     * needed.
     */
    private fun onReloadResult(result: ActivityResult) {
        // reload the banner when returning from the launched activity
        AdsManager.showAdBanner(this, AdsManager.BANNER_ALL, binding.flBanner, binding.line)
    }

    private fun setupClient() {
        with(binding) {
            rvClient.itemAnimator = DefaultItemAnimator()
            httpClientAdapter = HttpClientAdapter().apply { setHasStableIds(true) }
                .also { adapter -> rvClient.adapter = adapter }
            rvClient.layoutManager = LinearLayoutManager(this@PcStreamActivity)
        }
    }

    private fun routeIntentAction(intent: Intent?) {
        // Returns early when fromIntent finds no action in the intent, or when the intent is null.
        val intentAction: IntentAction = IntentAction.fromIntent(intent) ?: return

        when (intentAction) {
            IntentAction.StartStream -> IntentAction.StartStream.sendToAppService(this)
            else -> {}
        }
    }

    // ACTIVITY
    @SuppressLint("RestrictedApi")
    override fun onServiceMessage(serviceMessage: ServiceMessage) {
        // This only delegates. Messages for this screen are handled by the observer set up in
        // onStart.
        super.onServiceMessage(serviceMessage)
    }

    @SuppressLint("StringFormatInvalid")
    private fun onServiceMessageState(serviceMessage: ServiceMessage.ServiceState) {

        // Start/Stop button
        with(binding.btnStart) {
            // The click listener is replaced on every state message, so a tap always matches the
            // current state: stop while streaming, start otherwise.
            if (serviceMessage.isStreaming) {
                setOnClickListener { onStopClicked() }
                text = getString(R.string.bottom_menu_stop)
                isActivated = true
            } else {
                isActivated = false
                binding.btnStart.text = getString(R.string.bottom_menu_start)
                setOnClickListener { onStartClicked() }
            }
        }

        // IP addresses
        if (serviceMessage.netInterfaces.isEmpty()) {
            binding.tvAddressName.text = ""
            binding.tvIpAddress.text = getString(R.string.no_address_found)
        } else serviceMessage.netInterfaces.sortedBy { it.address.asString() }.forEachIndexed { i, netInterface ->
            binding.tvAddressName.text = (if (i == 0) "" else "${binding.tvAddressName.text}\n") + getString(R.string.interface_1) + " " + netInterface.name
            // Each address is built as http, the interface address string and the configured port.
            // The list is sorted by this string, so, for example, an address starting "10." comes
            // before one starting "192.".
            val address = "http://" + netInterface.address.asString() + ":" + settingsReadOnly.severPort
            binding.tvIpAddress.apply {
                // TextUtils.concat keeps the underline spans of the lines already shown. Only the
                // first line's view gets a click listener that opens the first address.
                text = if (i == 0) address.setUnderlineSpan() else TextUtils.concat(text, "\n", address.setUnderlineSpan())
                if (i == 0) setOnClickListener { openInBrowser(address) }
            }
            if (i > 0) return@forEachIndexed // the buttons act on the first address
            binding.ivOpen.setOnClickListener { openInBrowser(address) }
            // This copies the whole address text, so every listed address is copied when there is
            // more than one. Open, share and QR act on the first address only.
            binding.ivCopy.setOnClickListener { copyToClipboard(binding.tvIpAddress.text) }
            binding.ivShare.setOnClickListener { shareAddress(address) }
            binding.ivQr.setOnClickListener { showQrCode(address) }
        }

        // The PIN is masked only while streaming and only when hidePinOnStart is set. Otherwise
        // the real PIN is shown whenever the PIN is enabled.
        if (settingsReadOnly.enablePin) {
            binding.tvPin.text =
                if (serviceMessage.isStreaming && settingsReadOnly.hidePinOnStart) getString(
                    R.string.stream_fragment_pin, "****"
                )
                else getString(R.string.stream_fragment_pin, settingsReadOnly.pin)
        } else {
            binding.tvPin.setText(R.string.stream_fragment_pin_disabled)
        }
    }

    private fun onStopClicked() {
        IntentAction.StopStream.sendToAppService(this)
    }

    private fun onStartClicked() {
        Common.logEventFirebase(this, "btn_start_mirroringPCSP")
        IntentAction.StartStream.sendToAppService(this)
    }

    private fun showQrCode(
        address: String,
    ) {
        // The bitmap may be null. In that case, or when the activity is below STARTED, no dialog
        // is shown. lifecycleOwner binds the dialog to this activity's lifecycle.
        val bitmap: Bitmap? =
            getQRBitmap(address, resources.getDimensionPixelSize(R.dimen.fragment_stream_qrcode_size))

        if (bitmap != null && lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            val appCompatImageView = AppCompatImageView(this).apply { setImageBitmap(bitmap) }
            MaterialDialog(this)
                .lifecycleOwner(this)
                .cornerRadius(20f)
                .customView(view = appCompatImageView, dialogWrapContent = false, scrollable = false, horizontalPadding = true, noVerticalPadding = false)
                .show()
        }
    }

    private fun shareAddress(address: String) {
        // disable resume app once
        AppOpenManager.getInstance().disableAppResumeWithActivity(PcStreamActivity::class.java)
        // A chooser is used for the share intent, so the user picks the target app each time.
        Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, address)
        }.also { startActivity(Intent.createChooser(it, getString(R.string.stream_fragment_share_address))) }
    }

    override fun onResume() {
        super.onResume()
        // Turning app-resume back on here means each disable call in the share, copy and browser
        // actions lasts only until the user returns.
        AppOpenManager.getInstance().enableAppResumeWithActivity(PcStreamActivity::class.java)
    }

    private fun copyToClipboard(text: CharSequence) {
        // disable resume app once
        AppOpenManager.getInstance().disableAppResumeWithActivity(PcStreamActivity::class.java)
        // The text is used as both the clip label and the content. If the clipboard service is
        // unavailable, nothing is copied, but the toast still appears.
        ContextCompat.getSystemService(this, ClipboardManager::class.java)?.setPrimaryClip(ClipData.newPlainText(text, text))
        toast(getString(R.string.stream_fragment_copied))
    }

    private fun openInBrowser(address: String) {
        // disable resume app once
        AppOpenManager.getInstance().disableAppResumeWithActivity(PcStreamActivity::class.java)
        // ActivityNotFoundException (no browser) and SecurityException each show their own toast
        // and are logged. Neither exception leaves this method.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(address)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(this, R.string.stream_fragment_no_web_browser_found, Toast.LENGTH_LONG).show()
            XLog.w(getLog(this, "openInBrowser", ex.toString()))
        } catch (ex: SecurityException) {
            Toast.makeText(this, R.string.stream_fragment_external_app_error, Toast.LENGTH_LONG).show()
            XLog.w(getLog(this, "openInBrowser", ex.toString()))
        }
    }

    override fun onStart() {
        super.onStart()
        // Old observers are removed first, so repeated onStart calls never stack duplicate
        // observers that would handle each message twice.
        super.getServiceMessageLiveData().removeObservers(this)
        super.getServiceMessageLiveData().observe(this) { serviceMessage: ServiceMessage ->
            onStartMessage(
                serviceMessage
            )
        }
        // Asks the service for its state straight away, so the views are filled without waiting
        // for the next change.
        IntentAction.GetServiceState.sendToAppService(this)
    }

    private fun onStartMessage(serviceMessage: ServiceMessage) {
        // Message types not listed here are ignored.
        when (serviceMessage) {

            is ServiceMessage.ServiceState -> onServiceMessageState(serviceMessage)

            is ServiceMessage.Clients -> onClientsMessage(serviceMessage)

            is ServiceMessage.TrafficHistory -> onTrafficHistoryMessage(serviceMessage)
            else -> {}
        }

    }

    private fun onClientsMessage(clientsMessage: ServiceMessage.Clients) {
        // The count shows only clients that are not disconnected, while the list gets every
        // client, disconnected ones included.
        binding.tvClientCount.text = clientsMessage.clients.filter { !it.isDisconnected }.size.toString()
        httpClientAdapter?.submitList(clientsMessage.clients.toList())
    }

    private fun onTrafficHistoryMessage(trafficMessage: ServiceMessage.TrafficHistory) {
        try {
            val trafficFormat = getString(R.string.stream_fragment_current_traffic)
            // An empty history shows "0". Otherwise only the newest point is shown, converted from
            // bytes to megabits and put into the format string. Any exception leaves the previous
            // text in place.
            val lastPoint: TrafficPoint? = trafficMessage.trafficHistory.lastOrNull()
            binding.tvTraffic.text =
                if (lastPoint == null) "0"
                else String.format(trafficFormat, bytesToMbit(lastPoint.bytes))
        } catch (e : Exception){

        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // After the default back handling, StartActivity is opened through
        // AppUtils.replaceActivity.
        AppUtils.replaceActivity(this, StartActivity::class.java)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The immersive flags are applied again on every focus change, because the system clears
        // the hide-navigation and fullscreen flags when the user interacts with the screen.
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    companion object {
        fun getAppActivityIntent(context: Context): Intent =
            Intent(context.applicationContext, PcStreamActivity::class.java)

        /**
         * Returns the same intent as getAppActivityIntent, with no extras added here.
         */
        fun getStartIntent(context: Context): Intent = getAppActivityIntent(context)
    }
}
