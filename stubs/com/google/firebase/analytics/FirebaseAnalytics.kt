// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (Firebase Analytics): logged
// events are kept in memory, in order, instead of being sent anywhere.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {
    class Event(val name: String, val params: Bundle?)

    fun logEvent(name: String, params: Bundle?) {
        synchronized(events) { events.add(Event(name, params)) }
    }

    companion object {
        private val instance = FirebaseAnalytics()

        /** Every event logged since the process started (or since a test cleared it). */
        @JvmField
        val events = ArrayList<Event>()

        @JvmStatic
        fun getInstance(context: Context) = instance
    }
}
