// Replaces Cling's org.fourthline.cling.controlpoint.ControlPoint (Cling is not served), called
// members only. search() runs one SSDP search round on a background thread with the Connect SDK
// replacement's SsdpSearch (the address comes from its setting, the system property
// connectsdk.ssdp.address), reads each answering device's description and hands the result to
// the registry, which tells its listeners.
package org.fourthline.cling.controlpoint

import com.connectsdk.discovery.SsdpSearch
import java.io.IOException
import java.net.URL
import org.fourthline.cling.model.meta.DeviceDetails
import org.fourthline.cling.model.meta.ManufacturerDetails
import org.fourthline.cling.model.meta.RemoteDevice
import org.fourthline.cling.model.meta.RemoteDeviceIdentity
import org.fourthline.cling.registry.Registry

class ControlPoint(private val registry: Registry) {
    fun search() {
        Thread({
            val found = try {
                SsdpSearch.search(2000, "ssdp:all")
            } catch (e: IOException) {
                return@Thread
            }
            val devices = found.mapNotNull { location ->
                try {
                    val xml = SsdpSearch.fetch(location)
                    RemoteDevice(
                        RemoteDeviceIdentity(SsdpSearch.tag(xml, "UDN") ?: location, URL(location)),
                        DeviceDetails(SsdpSearch.tag(xml, "friendlyName"), ManufacturerDetails(SsdpSearch.tag(xml, "manufacturer")))
                    )
                } catch (e: IOException) {
                    null
                }
            }
            registry.update(devices)
        }, "cling-search").start()
    }
}
