package com.selvirel.smartthing.tv.airplay.screenmirroring.utils

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

// Plain-call forms; the receiver forms are in Extensions.kt.

fun toast(context: Context, message: String, duration: Int = Toast.LENGTH_SHORT) = context.toast(message, duration)

/**
 * Each wrapper only forwards to its receiver form, so behaviour changes belong in Extensions.kt.
 */
fun hasPermission(context: Context, permission: String): Boolean = context.hasPermission(permission)

fun requestStoragePermission(fragment: Fragment, requestCode: Int) = fragment.requestStoragePermission(requestCode)

fun toHttp(url: String): String = url.toHttp()
