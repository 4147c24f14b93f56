/*
 * Three payloads go to bound screens. ServiceState is sent on each command or new listener.
 * Clients and TrafficHistory go with it and also on each one-second tick.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.service

import info.dvkr.screenstream.data.model.HttpClient
import info.dvkr.screenstream.data.model.NetInterface
import info.dvkr.screenstream.data.model.TrafficPoint

/** What the stream service tells the screens bound to it. */
sealed class ServiceMessage {
    data class ServiceState(val isStreaming: Boolean, val netInterfaces: List<NetInterface>) : ServiceMessage()
    data class Clients(val clients: List<HttpClient>) : ServiceMessage()
    data class TrafficHistory(val trafficHistory: List<TrafficPoint>) : ServiceMessage()
}
