/*
 * Shows the image being cast to a Samsung TV, loaded from the "uri" extra with Glide. A stop
 * button tells MediaLauncherSingleton to stop, then closes the screen.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.samsung

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.selvirel.smartthing.tv.airplay.screenmirroring.R
import com.selvirel.smartthing.tv.airplay.screenmirroring.databinding.ActivitySamsungImageControlBinding
import com.selvirel.smartthing.tv.airplay.screenmirroring.mediaplayerqueue.MediaLauncherSingleton

class SamsungImageControlActivity : AppCompatActivity() {

    lateinit var binding : ActivitySamsungImageControlBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_samsung_image_control)

        val imageUri = intent.getStringExtra("uri")
        // With no "uri" extra, nothing is loaded and the view stays empty.
        if(imageUri!=null){
        Glide.with(this).load(imageUri).into(binding.ivContent)
        }

        binding.stop.setOnClickListener {
            // The stop request goes out before finish, so the TV is told to stop even though this
            // screen then closes.
            MediaLauncherSingleton.getInstance(this).stop()
            finish()
        }
    }
}
