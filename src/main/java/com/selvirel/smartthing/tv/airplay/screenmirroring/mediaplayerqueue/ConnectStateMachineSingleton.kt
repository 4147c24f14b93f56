package com.selvirel.smartthing.tv.airplay.screenmirroring.mediaplayerqueue

import java.util.concurrent.CopyOnWriteArrayList

/** Whether a Samsung TV is connected; observers hear each change (on the thread that makes it). */
class ConnectStateMachineSingleton private constructor() {
    private val observers = CopyOnWriteArrayList<ConnectStateObserver>()

    fun registerObserver(observer: ConnectStateObserver) {
        observers.addIfAbsent(observer)
    }

    fun unregisterObserver(observer: ConnectStateObserver) {
        observers.remove(observer)
    }

    fun setState(value: ConnectStates) {
        // No state is kept, so a new observer hears nothing until the next change; a repeated
        // value is sent again.
        observers.forEach { it.onConnectStatusChange(value) }
    }

    companion object {
        private val instance = ConnectStateMachineSingleton()
        fun getInstance() = instance
    }
}
