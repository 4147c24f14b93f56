/*
 * Control screen for an ongoing Samsung cast that reacts to state pushed from two singleton state
 * machines instead of polling. It is an observer of both from onCreate until onDestroy.
 * PlaybackControls is initialised again on every resume, before the base class resumes. Cast
 * updates swap the play icon, and a disconnect closes the screen.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.samsung

import android.os.Bundle
import android.widget.ImageView
import com.selvirel.smartthing.tv.airplay.screenmirroring.R
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.BaseActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.mediaplayerqueue.CastStateMachineSingleton
import com.selvirel.smartthing.tv.airplay.screenmirroring.mediaplayerqueue.CastStateObserver
import com.selvirel.smartthing.tv.airplay.screenmirroring.mediaplayerqueue.CastStates
import com.selvirel.smartthing.tv.airplay.screenmirroring.mediaplayerqueue.ConnectStateMachineSingleton
import com.selvirel.smartthing.tv.airplay.screenmirroring.mediaplayerqueue.ConnectStateObserver
import com.selvirel.smartthing.tv.airplay.screenmirroring.mediaplayerqueue.ConnectStates
import com.selvirel.smartthing.tv.airplay.screenmirroring.mediaplayerqueue.PlaybackControls

/**
 * Registers for cast and connection state changes: the play button's icon follows the cast state,
 * and the screen closes when the TV disconnects.
 */
class SamsungCastControlActivity : BaseActivity(), CastStateObserver, ConnectStateObserver {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_samsung_cast_control)

        // Registration happens on every create; onDestroy unregisters, so the singletons don't keep
        // a reference to this activity.
        CastStateMachineSingleton.getInstance().registerObserver(this)
        ConnectStateMachineSingleton.getInstance().registerObserver(this)

    }

    override fun onResume() {
        // This runs on each return to the foreground, not only once, and it runs before
        // super.onResume.
        PlaybackControls.getInstance(this).init()
        super.onResume()
    }

    override fun onDestroy() {
        // This undoes both registrations from onCreate in the same pairing, so neither machine
        // calls back into a destroyed activity.
        CastStateMachineSingleton.getInstance().unregisterObserver(this)
        ConnectStateMachineSingleton.getInstance().unregisterObserver(this)
        super.onDestroy()
    }

    override fun onCastStatusChange(value: CastStates) {
        // The icon is chosen by PlaybackControls.icon from the state alone, and the view is looked
        // up again on each call.
        findViewById<ImageView>(R.id.play).setImageResource(PlaybackControls.icon(value))
    }

    override fun onConnectStatusChange(value: ConnectStates) {
        // Every state other than DISCONNECTED is ignored here.
        if (value == ConnectStates.DISCONNECTED) finish()
    }
}
