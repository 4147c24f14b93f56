/*
 * Wraps a lambda in a ContentObserver, registers it for the uri and its descendants, and returns
 * it so the caller can unregister it later.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.mediapicker

import android.content.ContentResolver
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler

fun ContentResolver.registerObserver(
    uri: Uri,
    observer: (selfChange: Boolean) -> Unit
): ContentObserver {
    // Handler() binds to the calling thread's Looper, which the thread must have.
    val contentObserver = object : ContentObserver(Handler()) {
        override fun onChange(selfChange: Boolean) {
            observer(selfChange)
        }
    }
    registerContentObserver(uri, true, contentObserver)
    return contentObserver
}
