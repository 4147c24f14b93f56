/*
 * Shows a cast menu with web browser, local image, video and audio cards, and sends the user to
 * the matching screen once the needed permission is held. Each media card checks permissions by
 * API level: on Android 13 and up it checks the single per-type media permission, and below that
 * it checks both storage permissions. If the permission is held, the card starts
 * MediaBrowseActivity with a mediaType extra. If not, it calls requestPermission with code 60, 61
 * or 62. onRequestPermissionsResult maps that code back to its card and replays the click when the
 * permission is granted, or shows a dialog that links to app settings when it is denied. The
 * frNative view is hidden on card clicks and denials, and shown again on resume or when the dialog
 * closes.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.activity

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import com.selvirel.smartthing.tv.airplay.screenmirroring.ConnectionLiveData
import com.selvirel.smartthing.tv.airplay.screenmirroring.R
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.media_picker.MediaBrowseActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.common.Common
import com.selvirel.smartthing.tv.airplay.screenmirroring.databinding.ActivityMediaChooserBinding
import com.selvirel.smartthing.tv.airplay.screenmirroring.screen.StartActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.utils.hasPermission
import com.selvirel.smartthing.tv.airplay.screenmirroring.viewmodel.MediaChooserViewModel
import com.vapp.admoblibrary.ads.AppOpenManager

class MediaChooserActivity : BaseActivity(), LifecycleObserver {
    /**
     * Assigned in onCreate; every handler and onResume read it, so none may run before onCreate.
     */
    private lateinit var binding: ActivityMediaChooserBinding

    // position: 1 = images, 2 = video, 3 = audio
    private fun requestPermission(requestCode: Int, position: Int) {
        // API 33 and up take the per-type media permissions; lower levels ask for both storage
        // permissions together.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // A position outside 1 to 3 matches no branch, so nothing is requested on API 33 and
            // up, while lower levels request the storage pair anyway.
            when (position) {
                1 -> {
                    ActivityCompat.requestPermissions(
                        this@MediaChooserActivity,
                        arrayOf(Manifest.permission.READ_MEDIA_IMAGES),
                        requestCode
                    )
                }

                2 -> {
                    ActivityCompat.requestPermissions(
                        this@MediaChooserActivity,
                        arrayOf(Manifest.permission.READ_MEDIA_VIDEO),
                        requestCode
                    )
                }

                3 -> {
                    ActivityCompat.requestPermissions(
                        this@MediaChooserActivity,
                        arrayOf(Manifest.permission.READ_MEDIA_AUDIO),
                        requestCode
                    )
                }
            }
        } else {
            // Two permissions are requested here, which is why onRequestPermissionsResult expects
            // exactly two results below API 33.
            ActivityCompat.requestPermissions(
                this@MediaChooserActivity,
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                requestCode
            )
        }
    }

    /**
     * Built once in onCreate and reused for every denial; the isShowing checks around show and
     * dismiss keep a single copy on screen.
     */
    lateinit var permissionDialog: AlertDialog
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMediaChooserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Common.logEventFirebase(this, "cast_screen")

        val viewModel = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(application)
        ).get(
            MediaChooserViewModel::class.java
        )

        setSupportActionBar(binding.appbar.toolbar)
        // Sends the toolbar arrow through onBackPressed, so it also restarts StartActivity as the
        // task root.
        binding.appbar.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        title = getString(R.string.cast_to_tv)
        binding.cardWebBrowser.setOnClickListener {
            Common.logEventFirebase(this, "btn_cast_web")

            val intent = Intent(this@MediaChooserActivity, VideoWebViewActivity::class.java)
            startActivity(intent)
        }


        // The image card opens MediaBrowseActivity with mediaType "image" when permission is held,
        // and otherwise requests it under code 60, which onRequestPermissionsResult turns back
        // into a click on this card.
        binding.cardLocalImage.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (hasPermission(this, Manifest.permission.READ_MEDIA_IMAGES)) {
                    Common.logEventFirebase(this, "btn_cast_image")

                    val intent = Intent(this@MediaChooserActivity, MediaBrowseActivity::class.java)
                    intent.putExtra("mediaType", "image")
                    startActivity(intent)
                } else {
                    requestPermission(60, 1)
                }
            } else {
                if (hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    && hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                ) {
                    Common.logEventFirebase(this, "btn_cast_image")
                    val intent = Intent(this@MediaChooserActivity, MediaBrowseActivity::class.java)
                    intent.putExtra("mediaType", "image")
                    startActivity(intent)
                } else {
                    requestPermission(60, 1)
                }
            }
            // Runs whether the browser opened or a request was made; frNative returns in onResume
            // or when permissionDialog is dismissed.
            binding.frNative.visibility = View.GONE
        }
        // Same flow as the image card, with mediaType "video" and request code 61.
        binding.cardLocalVideo.setOnClickListener {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (hasPermission(this, Manifest.permission.READ_MEDIA_VIDEO)) {
                    Common.logEventFirebase(this, "btn_cast_video")
                    val intent = Intent(this@MediaChooserActivity, MediaBrowseActivity::class.java)
                    intent.putExtra("mediaType", "video")
                    startActivity(intent)
                } else {
                    requestPermission(61, 2)

                }
            } else {
                if (hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    && hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                ) {
                    Common.logEventFirebase(this, "btn_cast_video")

                    val intent = Intent(this@MediaChooserActivity, MediaBrowseActivity::class.java)
                    intent.putExtra("mediaType", "video")
                    startActivity(intent)
                } else {
                    requestPermission(61, 2)
                }
            }
            binding.frNative.visibility = View.GONE
        }
        // Same flow as the image card, with mediaType "audio" and request code 62.
        binding.cardLocalAudio.setOnClickListener {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (hasPermission(this, Manifest.permission.READ_MEDIA_AUDIO)) {
                    Common.logEventFirebase(this, "btn_cast_audio")
                    val intent = Intent(this@MediaChooserActivity, MediaBrowseActivity::class.java)
                    intent.putExtra("mediaType", "audio")
                    startActivity(intent)
                } else {
                    requestPermission(62, 3)
                }
            } else {
                if (hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    && hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                ){
                    Common.logEventFirebase(this, "btn_cast_audio")
                    val intent = Intent(this@MediaChooserActivity, MediaBrowseActivity::class.java)
                    intent.putExtra("mediaType", "audio")
                    startActivity(intent)
                }else{
                    requestPermission(62, 3)
                }

            }
            binding.frNative.visibility = View.GONE
        }

        permissionDialog = AlertDialog.Builder(
            this,
            R.style.AppCompatAlertDialogStyle
        ).create()
        permissionDialog.setTitle("Grant Permission")
        permissionDialog.setCancelable(true)
        permissionDialog.setMessage("Please grant all permissions to access additional functionality.")
        // Before leaving for system settings, this activity is opted out of AppOpenManager's
        // resume handling; onResume opts it back in when the user returns.
        permissionDialog.setButton(
            AlertDialog.BUTTON_POSITIVE,
            "Go to setting"
        ) { _, _ ->
            AppOpenManager.getInstance()
                .disableAppResumeWithActivity(MediaChooserActivity::class.java)
            // Opens the system details page for this package, where the user can grant the denied
            // permissions by hand.
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            startActivity(intent)
        }
        // Brings frNative back after it was hidden for the denial, however the dialog closes,
        // including by cancel, since it is cancelable.
        permissionDialog.setOnDismissListener {
            binding.frNative.visibility = View.VISIBLE
        }

        lifecycle.addObserver(this)
        // Only a lost connection is reported; regaining it shows nothing.
        connectionLiveData = ConnectionLiveData(this)
        connectionLiveData.observe(this) { connection ->
            if (!connection.isConnected) {
                Toast.makeText(this, "Connection lost, please try again", Toast.LENGTH_LONG).show()
            }
        }

    }




    /**
     * The default back handling finishes this screen, then StartActivity is started with
     * CLEAR_TASK together with NEW_TASK, which clears the task and leaves StartActivity as its
     * only entry.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent(this@MediaChooserActivity, StartActivity::class.java)
        intent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        startActivity(intent)
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.how_to_use, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The howToUse item opens HowToUseActivity; every item, handled or not, still returns the
     * superclass result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection.


        when (item.itemId) {
            R.id.howToUse -> {
                val intent = Intent(this@MediaChooserActivity, HowToUseActivity::class.java)
                startActivity(intent)
            }
        }
        return super.onOptionsItemSelected(item)

    }
    override fun onResume() {
        // Set before super.onResume so the view is visible again after returning from any screen
        // that hid it.
        binding.frNative.visibility = View.VISIBLE
        super.onResume()
        AppOpenManager.getInstance().enableAppResumeWithActivity(MediaChooserActivity::class.java)
    }



    private lateinit var connectionLiveData: ConnectionLiveData

    /**
     * The request codes come from requestPermission: 60 is image, 61 is video and 62 is audio. An
     * empty results array, which can happen if the request was interrupted, fails the size check
     * and is treated as a denial.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and up, exactly one permission was requested. For example, granting
            // READ_MEDIA_VIDEO for code 61 gives [GRANTED], so the dialog is closed and the video
            // card is clicked again; its handler now passes the check and opens the browser with
            // "video".
            if (grantResults.size == 1
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                // Dismissing fires the dismiss listener, which makes frNative visible again.
                if (permissionDialog.isShowing) permissionDialog.dismiss()
                when (requestCode) {
                    60 -> binding.cardLocalImage.performClick()
                    61 -> binding.cardLocalVideo.performClick()
                    62 -> binding.cardLocalAudio.performClick()
                }
            } else {
                // frNative stays hidden while the settings dialog is up.
                binding.frNative.visibility = View.GONE
                if (!permissionDialog.isShowing) permissionDialog.show()

            }
        } else {
            // Below API 33, both storage permissions must be granted; granting only the read
            // permission still counts as a denial and shows the dialog.
            if (grantResults.size == 2
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED
            ) {
                if (permissionDialog.isShowing) permissionDialog.dismiss()
                when (requestCode) {
                    60 -> binding.cardLocalImage.performClick()
                    61 -> binding.cardLocalVideo.performClick()
                    62 -> binding.cardLocalAudio.performClick()
                }
            } else {
                binding.frNative.visibility = View.GONE
                if (!permissionDialog.isShowing) permissionDialog.show()
            }
        }


    }

}
