/*
 * Keeps the one shared cast player state and notifies registered observers on each setState. The
 * observer list is copy-on-write, so an observer may register or unregister while a notification
 * is running.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.mediaplayerqueue

import java.util.concurrent.CopyOnWriteArrayList

/** The Samsung player's state; observers hear each change (on the thread that makes it). */
class CastStateMachineSingleton private constructor() {
    private val observers = CopyOnWriteArrayList<CastStateObserver>()
    var state = CastStates.STOPPED
        private set

    fun registerObserver(observer: CastStateObserver) {
        // addIfAbsent means registering the same observer twice still gives one callback per
        // change.
        observers.addIfAbsent(observer)
    }

    fun unregisterObserver(observer: CastStateObserver) {
        observers.remove(observer)
    }

    /**
     * The field is updated before observers are called, so an observer that reads state sees the
     * new value; setting the same value again notifies again.
     */
    fun setState(value: CastStates) {
        state = value
        observers.forEach { it.onCastStatusChange(value) }
    }

    companion object {
        private val instance = CastStateMachineSingleton()
        fun getInstance() = instance
    }
}
