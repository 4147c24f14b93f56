/*
 * Holds at most one HttpServer and an ordered set of listener callbacks, all used on the main
 * thread. onStartCommand starts or stops the server according to the intent's action, then pushes
 * state to every listener. A one-second tick samples sent bytes into a 30-point history and pushes
 * clients and traffic. A listener gets the full state as soon as it is added.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.selvirel.smartthing.tv.airplay.screenmirroring.service.helper.IntentAction
import info.dvkr.screenstream.data.httpserver.HttpServer
import info.dvkr.screenstream.data.image.FrameSource
import info.dvkr.screenstream.data.model.TrafficPoint
import info.dvkr.screenstream.data.other.getNetInterfaces
import info.dvkr.screenstream.data.settings.SettingsReadOnly
import org.koin.android.ext.android.inject

/**
 * The stream service: Start runs the HTTP server on the configured port with frames from the stand-in
 * frame source, Stop ends it. Bound screens get the state, the clients and the traffic (every second).
 */
class AppService : Service() {
    inner class LocalBinder : Binder() {
        /**
         * Sends the current state at once, so a new screen need not wait for the next tick. Adding
         * the same callback twice keeps one entry.
         */
        fun addListener(listener: (ServiceMessage) -> Unit) { listeners.add(listener); sendState(listener) }
        fun removeListener(listener: (ServiceMessage) -> Unit) { listeners.remove(listener) }
    }

    private val settings: SettingsReadOnly by inject()
    private val listeners = LinkedHashSet<(ServiceMessage) -> Unit>()
    private val handler = Handler(Looper.getMainLooper())
    private val trafficHistory = ArrayList<TrafficPoint>()
    private var server: HttpServer? = null

    private val tick = object : Runnable {
        override fun run() {
            // While no server runs, each point records 0.
            trafficHistory.add(TrafficPoint(server?.takeSentBytes() ?: 0))
            // Only 30 points are kept. The 31st add drops the oldest, so the history covers about
            // 30 seconds.
            if (trafficHistory.size > 30) trafficHistory.removeAt(0)
            // The loop runs over a copy, so a listener that removes itself during the call does
            // not disturb iteration.
            listeners.toList().forEach { sendStats(it) }
            handler.postDelayed(this, 1000)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The tick reposts itself every second until onDestroy removes it.
        handler.postDelayed(tick, 1000)
    }

    override fun onBind(intent: Intent?) = LocalBinder()

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (IntentAction.fromIntent(intent)) {
            // A second Start leaves the running server alone. If start throws, server stays null
            // and the state reports not streaming.
            IntentAction.StartStream -> if (server == null) try {
                server = HttpServer(settings, FrameSource()).also { it.start() }
            } catch (e: Exception) {
                Log.w("AppService", "Server not started on port ${settings.severPort}: $e")
            }
            IntentAction.StopStream -> { server?.stop(); server = null }
            else -> {}
        }
        // Every command rebroadcasts the state, including GetServiceState and an unknown or
        // missing action.
        listeners.toList().forEach { sendState(it) }
        return START_NOT_STICKY
    }

    private fun sendState(listener: (ServiceMessage) -> Unit) {
        listener(ServiceMessage.ServiceState(server != null, getNetInterfaces(settings)))
        sendStats(listener)
    }

    private fun sendStats(listener: (ServiceMessage) -> Unit) {
        listener(ServiceMessage.Clients(server?.clients ?: emptyList()))
        listener(ServiceMessage.TrafficHistory(trafficHistory.toList()))
    }

    override fun onDestroy() {
        handler.removeCallbacks(tick)
        server?.stop()
        super.onDestroy()
    }
}
