// Replaces Cling's org.fourthline.cling.model.meta.RemoteDevice, RemoteDeviceIdentity,
// DeviceDetails and ManufacturerDetails (Cling is not served), called members only: a device
// found on the network, with the URL of its description and what the description names.
package org.fourthline.cling.model.meta

import java.net.URL

class RemoteDevice(val identity: RemoteDeviceIdentity, val details: DeviceDetails)

class RemoteDeviceIdentity(val udn: String, val descriptorURL: URL)

class DeviceDetails(val friendlyName: String?, val manufacturerDetails: ManufacturerDetails)

class ManufacturerDetails(val manufacturer: String?)
