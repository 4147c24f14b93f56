/*
 * Owns the chosen Samsung service and the video player made from it, as one app-wide instance.
 * setService creates the player, announces CONNECTED and shows the notification. The playback
 * calls act on the player only while it exists. stop undoes setService and announces STOPPED and
 * DISCONNECTED to the two shared state holders.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.mediaplayerqueue

import android.content.Context
import com.samsung.multiscreen.Service
import com.samsung.multiscreen.VideoPlayer
import com.selvirel.smartthing.tv.airplay.screenmirroring.R
import com.selvirel.smartthing.tv.airplay.screenmirroring.samsung.NotificationsHelper
import java.util.concurrent.TimeUnit

/**
 * Holds the chosen Samsung TV and its player. Choosing a TV connects it and posts the ongoing
 * notification; stop stops the TV's player, ends the session and removes the notification.
 */
class MediaLauncherSingleton private constructor(private val context: Context) {
    private var service: Service? = null
    private var player: VideoPlayer? = null

    val serviceName: String?
        get() = service?.name

    fun setService(service: Service) {
        this.service = service
        // Each newly chosen service gets a new player, replacing the previous reference without
        // stopping it.
        player = service.createVideoPlayer(context.getString(R.string.app_name))
        ConnectStateMachineSingleton.getInstance().setState(ConnectStates.CONNECTED)
        NotificationsHelper.showNotification(context, service.name, context.getString(R.string.connected), "samsung", true)
    }

    fun togglePause() {
        // Whether to pause or play comes from the shared cast state, not from the TV. The state is
        // flipped after the command, even when no player exists.
        val playing = CastStateMachineSingleton.getInstance().state == CastStates.PLAYING
        if (playing) player?.pause() else player?.play()
        CastStateMachineSingleton.getInstance().setState(if (playing) CastStates.PAUSED else CastStates.PLAYING)
    }

    fun seekTo(seconds: Int) {
        player?.seekTo(seconds, TimeUnit.SECONDS)
    }

    fun setVolume(level: Int) {
        player?.setVolume(level)
    }

    /**
     * The player is stopped before the references are dropped, then observers hear STOPPED before
     * DISCONNECTED, and the notification goes last.
     */
    fun stop() {
        player?.stop()
        player = null
        service = null
        CastStateMachineSingleton.getInstance().setState(CastStates.STOPPED)
        ConnectStateMachineSingleton.getInstance().setState(ConnectStates.DISCONNECTED)
        NotificationsHelper.cancelNotification(context)
    }

    companion object {
        @Volatile
        private var instance: MediaLauncherSingleton? = null

        /**
         * Double-checked locking on the volatile field creates one instance. It keeps the
         * application context, so no activity is held, and later callers' contexts are ignored.
         */
        fun getInstance(context: Context): MediaLauncherSingleton =
            instance ?: synchronized(this) {
                instance ?: MediaLauncherSingleton(context.applicationContext).also { instance = it }
            }
    }
}
