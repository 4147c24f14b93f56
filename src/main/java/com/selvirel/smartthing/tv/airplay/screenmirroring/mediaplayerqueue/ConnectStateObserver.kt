/*
 * Receives each connection state that ConnectStateMachineSingleton.setState sets.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.mediaplayerqueue

interface ConnectStateObserver {
    fun onConnectStatusChange(value: ConnectStates)
}
