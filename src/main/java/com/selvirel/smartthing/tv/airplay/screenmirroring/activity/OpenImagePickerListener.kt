/*
 * Listens for media picker events and shows a long toast warning that some files may be missing.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.activity

import android.widget.Toast
import com.greentoad.turtlebody.mediapicker.MediaPicker

class OpenImagePickerListener(private val activity: MediaChooserActivity) :
    MediaPicker.MediaPickerImpl.OnMediaListener {
    override fun onMissingFileWarning() {
        Toast.makeText(activity, "Some files may be missing", Toast.LENGTH_LONG).show()
    }
}
