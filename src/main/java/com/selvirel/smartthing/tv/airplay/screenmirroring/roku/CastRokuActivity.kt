/*
 * Lets the user pick a media kind or online casting for a Roku target, with each media choice
 * gated behind the media read permissions. Image, video and audio taps go through
 * openMediaBrowser, which starts RokuMediaActivity when every permission is held and otherwise
 * requests them with a request code for that kind. onRequestPermissionsResult maps the code back
 * to the tapped view and replays its click, or shows the settings dialog built in onCreate after a
 * refusal.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.roku

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.core.app.ActivityCompat

import com.jakewharton.rxbinding4.view.clicks
import com.selvirel.smartthing.tv.airplay.screenmirroring.R
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.BaseActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.cast_web.VideoWebViewActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.common.Common
import com.selvirel.smartthing.tv.airplay.screenmirroring.databinding.ActivityRokuMediaChooserBinding
import com.selvirel.smartthing.tv.airplay.screenmirroring.utils.hasPermission

import java.util.concurrent.TimeUnit

class CastRokuActivity : BaseActivity() {
    private lateinit var binding: ActivityRokuMediaChooserBinding
    private var permissionDialog: AlertDialog? = null
    /** The media permissions: Android 13+ asks for each kind of media, older versions for storage. */
    private val permissions = if (Build.VERSION.SDK_INT >= 33) arrayOf(Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO) else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRokuMediaChooserBinding.inflate(layoutInflater)
        setContentView(binding.root)

        Common.logEventFirebase(this, "cast_screen")
        // One dialog instance is built here and reused: the result callback shows it on refusal
        // and dismisses it on success, so it is never recreated per request.
        permissionDialog = AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle).create()
        permissionDialog?.setTitle("Grant Permission")
        permissionDialog?.setCancelable(true)
        permissionDialog?.setMessage("Please grant all permissions to access additional functionality.")
        permissionDialog?.setButton(
            DialogInterface.BUTTON_POSITIVE, "Go to setting"
        ) { dialog, which ->
            val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // Opens the app-details settings screen for the package named here, where the user can
            // grant what the runtime prompt did not.
            val uri = Uri.fromParts("package", "com.selvirel.smartthing.tv.airplay.screenmirroring", null)
            intent.data = uri
            startActivity(intent)
        }
        // Any dismissal of the dialog, whether by back (it is cancelable) or programmatically on a
        // later grant, makes frNative visible.
        permissionDialog?.setOnDismissListener {
            binding.frNative.visibility = View.VISIBLE
        }
        binding.appbar.toolbar.title = getString(R.string.cast_to_roku)
        binding.appbar.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        // throttleFirst passes the first click and drops further ones for one second, so taps at 0
        // s and 0.5 s open one screen; the codes 111, 222 and 333 tie each kind to its view for
        // the permission result.
        binding.tvImage.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            openMediaBrowser("Image", 111)
        }
        binding.tvVideo.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            openMediaBrowser("Video", 222)
        }
        binding.tvAudio.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            openMediaBrowser("Audio", 333)
        }
        binding.tvOnline.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            openWebBrowser()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    private fun openWebBrowser() {
        Common.logEventFirebase(this, "btn_cast_web")
        val intent = Intent(this, VideoWebViewActivity::class.java)
        intent.putExtra("isRoku", true)
        startActivity(intent)
    }

    /**
     * type is both the logging switch key and the value sent as the roku_ip_address extra, so only
     * "Image", "Video" or "Audio" get logged; any other string still opens the screen without
     * logging.
     */
    private fun openMediaBrowser(type: String, requestCode: Int) {
        if (permissions.all { this.hasPermission(it) }
        ) {
            when (type) {
                "Image" -> Common.logEventFirebase(this, "btn_cast_image")
                "Video" -> Common.logEventFirebase(this, "btn_cast_video")
                "Audio" -> Common.logEventFirebase(this, "btn_cast_audio")

            }

            val intent = Intent(this, RokuMediaActivity::class.java)
            intent.putExtra("roku_ip_address", type)
            startActivity(intent)
        } else {
            requestPermission(requestCode)
        }
    }

    private fun requestPermission(requestCode: Int) {
        ActivityCompat.requestPermissions(
            this, permissions, requestCode
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The permissions are requested together, so success needs every result granted; an empty
        // result (a cancelled request) lands in the else branch.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            if (permissionDialog != null && permissionDialog?.isShowing == true) {
                permissionDialog!!.dismiss()
            }
            // Replays the original tap: performClick goes through the throttled click stream into
            // openMediaBrowser again, so the media screen opens on the same path as a normal tap.
            // An unknown code does nothing.
            when (requestCode) {
                111 -> {
                    binding.tvImage.performClick()
                }

                222 -> {
                    binding.tvVideo.performClick()
                }

                333 -> {
                    binding.tvAudio.performClick()
                }
            }

        } else {
            // Covers both a refusal and an empty result; the check keeps the dialog from being
            // shown again while it is already on screen.
            if (permissionDialog != null && permissionDialog?.isShowing == false) {
                permissionDialog!!.show()
            }
        }
    }


}
