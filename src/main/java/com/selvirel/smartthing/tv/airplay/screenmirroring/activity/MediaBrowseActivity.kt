/*
 * Hosts a MediaPickerFragment in fragment_frame and passes on the intent's "mediaType" extra as
 * the fragment's "mediaType" argument. image, video and audio pass through as given. Any other
 * value becomes image, and a missing extra leaves the arguments empty.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.selvirel.smartthing.tv.airplay.screenmirroring.R
import com.selvirel.smartthing.tv.airplay.screenmirroring.fragment.MediaPickerFragment

class MediaBrowseActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_browse)

        val pickerFragment = MediaPickerFragment()
        val bundle = Bundle()
        when (intent.getStringExtra("mediaType")){
            null->{
                // no media type given: arguments stay empty
            }
            "image"->{
                bundle.putString("mediaType","image")
            }
            "video"->{
                bundle.putString("mediaType","video")
            }
            "audio"->{
                bundle.putString("mediaType","audio")
            }
            else ->{
                bundle.putString("mediaType","image")
            }
        }
        // Arguments are set before the transaction, so the fragment finds them when it is created.
        pickerFragment.arguments = bundle
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.fragment_frame, pickerFragment)
        // Replaces whatever occupies fragment_frame, so only this picker is shown there.
        transaction.commit()
    }
}
