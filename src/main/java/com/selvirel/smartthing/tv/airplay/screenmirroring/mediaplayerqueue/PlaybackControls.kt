/*
 * Connects the views of the Samsung control screen to MediaLauncherSingleton. init must run after
 * the activity's content view is set, since it finds each view by id. getInstance makes a new
 * object for each call; all of them share the one launcher.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.mediaplayerqueue

import android.app.Activity
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.selvirel.smartthing.tv.airplay.screenmirroring.R

/** Wires the views of activity_samsung_cast_control to the Samsung TV's player. */
class PlaybackControls private constructor(private val activity: Activity) {

    fun init() {
        val launcher = MediaLauncherSingleton.getInstance(activity)
        activity.findViewById<TextView>(R.id.movie_title).text = launcher.serviceName
        activity.findViewById<ImageView>(R.id.play).apply {
            // The icon is chosen once, from the state at init time; this class registers no
            // observer to change it later.
            setImageResource(icon(CastStateMachineSingleton.getInstance().state))
            setOnClickListener { launcher.togglePause() }
        }
        activity.findViewById<ImageView>(R.id.stop).setOnClickListener { launcher.stop() }
        // Seek bar progress is passed as seconds, so releasing it at 42 calls seekTo(42).
        activity.findViewById<SeekBar>(R.id.stream_seek_bar).setOnSeekBarChangeListener(onRelease { launcher.seekTo(it) })
        activity.findViewById<SeekBar>(R.id.volumeControl).setOnSeekBarChangeListener(onRelease { launcher.setVolume(it) })
    }

    /**
     * Acts only when the thumb is released, so one drag sends a single command carrying the final
     * progress instead of one per step.
     */
    private fun onRelease(action: (Int) -> Unit) = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
        override fun onStartTrackingTouch(seekBar: SeekBar) {}
        override fun onStopTrackingTouch(seekBar: SeekBar) = action(seekBar.progress)
    }

    companion object {
        fun getInstance(activity: Activity) = PlaybackControls(activity)

        /** The play button's picture for a player state. */
        fun icon(state: CastStates) =
            if (state == CastStates.PLAYING) R.drawable.ic_pause_white_36dp else R.drawable.ic_play_arrow_white_36dp
    }
}
