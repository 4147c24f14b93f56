/*
 * Hosts a MediaPickerFragment in R.id.fragment_frame. It passes the requested media type through a
 * Bundle under "mediaType". The fragment can close this activity through the OnActivityListener
 * callback onDestroyAction.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.activity.media_picker

import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import com.selvirel.smartthing.tv.airplay.screenmirroring.R
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.BaseActivity

class MediaBrowseActivity : BaseActivity(),MediaPickerFragment.OnActivityListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_browse)
        val arguments = Bundle()
        // Any non-null value other than "audio" or "video" becomes "image"; for example, "gif" is
        // passed on as "image".
        when (intent.getStringExtra("mediaType")) {
            // no media type given: arguments stay empty
            null -> Unit
            "audio" -> arguments.putString("mediaType", "audio")
            "video" -> arguments.putString("mediaType", "video")
            else -> arguments.putString("mediaType", "image")
        }
        val fragmentTransaction: FragmentTransaction =
            supportFragmentManager.beginTransaction()
        val fragment = MediaPickerFragment()
        // The instance returned by newInstance, not the fragment built on the line above, is the
        // one given the listener and placed in the frame.
        val picker = fragment.newInstance(arguments)
        // The listener is set before commit, so the picker can already call onDestroyAction once
        // it is attached.
        picker.setUpListener(this)
        fragmentTransaction.replace(R.id.fragment_frame, picker)
        fragmentTransaction.commit()
    }

    /**
     * Called by the picker fragment. It closes this activity.
     */
    override fun onDestroyAction() {
        finish()
    }
}
