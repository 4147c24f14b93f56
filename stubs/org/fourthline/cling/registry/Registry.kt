// Replaces Cling's org.fourthline.cling.registry.Registry and DefaultRegistryListener (Cling is
// not served), called members only: the devices found so far and the listeners told of each
// device added or no longer answering (on the searching thread, as Cling does).
package org.fourthline.cling.registry

import java.util.concurrent.CopyOnWriteArraySet
import org.fourthline.cling.model.meta.RemoteDevice

class Registry {
    private val devices = LinkedHashMap<String, RemoteDevice>()
    private val listeners = CopyOnWriteArraySet<DefaultRegistryListener>()

    val remoteDevices: Collection<RemoteDevice>
        @Synchronized get() = ArrayList(devices.values)

    fun addListener(listener: DefaultRegistryListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: DefaultRegistryListener) {
        listeners.remove(listener)
    }

    /** Takes the devices that answered a search: new ones are added, missing ones removed. */
    @Synchronized
    fun update(found: List<RemoteDevice>) {
        val udns = found.map { it.identity.udn }
        // One missed search round removes a device here; Cling waits for byebye or max-age expiry.
        devices.values.filter { it.identity.udn !in udns }.forEach { gone ->
            devices.remove(gone.identity.udn)
            listeners.forEach { it.remoteDeviceRemoved(this, gone) }
        }
        found.distinctBy { it.identity.udn }.filter { it.identity.udn !in devices }.forEach { device ->
            devices[device.identity.udn] = device
            listeners.forEach { it.remoteDeviceAdded(this, device) }
        }
    }
}

open class DefaultRegistryListener {
    open fun remoteDeviceAdded(registry: Registry?, device: RemoteDevice?) {}
    open fun remoteDeviceRemoved(registry: Registry?, device: RemoteDevice?) {}
}
