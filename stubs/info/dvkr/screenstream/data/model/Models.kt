// Stands in for info.dvkr.screenstream.data.model (ScreenStream's data module, not published).
package info.dvkr.screenstream.data.model

import java.net.InetAddress

data class NetInterface(val name: String, val address: InetAddress)

data class HttpClient(
    val id: Long, val clientAddress: String,
    val isSlowConnection: Boolean, val isDisconnected: Boolean, val isBlocked: Boolean
)

data class TrafficPoint(val bytes: Long)
