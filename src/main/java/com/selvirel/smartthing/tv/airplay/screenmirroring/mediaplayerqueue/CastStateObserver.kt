/*
 * Receives each player state that CastStateMachineSingleton.setState sets.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.mediaplayerqueue

interface CastStateObserver {
    fun onCastStatusChange(value: CastStates)
}
