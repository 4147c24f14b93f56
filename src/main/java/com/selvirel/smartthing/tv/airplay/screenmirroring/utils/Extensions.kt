package com.selvirel.smartthing.tv.airplay.screenmirroring.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

fun Context.toast(message: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, message, duration).show()
}

/**
 * Only PERMISSION_GRANTED gives true; denied or never-asked permissions give false.
 */
fun Context.hasPermission(permission: String): Boolean =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

/** Asks for read and write storage; the answer comes to the fragment's onRequestPermissionsResult. */
fun Fragment.requestStoragePermission(requestCode: Int) {
    requestPermissions(
        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
        requestCode
    )
}

/** TVs fetch media over plain HTTP: "https://host/a" becomes "http://host/a"; other URLs are kept. */
fun String.toHttp(): String = if (startsWith("https://", ignoreCase = true)) "http://" + substring(8) else this

/**
 * GONE, unlike INVISIBLE, also gives up the view's layout space, so neighbours move in.
 */
fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}
