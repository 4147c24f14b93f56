package com.selvirel.smartthing.tv.airplay.screenmirroring.api

import com.connectsdk.device.ConnectableDevice

/** Tells a TV's brand from its name, model or manufacturer, by the tokens of NameDevice. */
object TVType {
    fun isRokuTV(device: ConnectableDevice?): Boolean = matches(device, NameDevice.ROKU)

    fun isSamsungTV(device: ConnectableDevice?): Boolean = matches(device, NameDevice.SAMSUNG)

    private fun matches(device: ConnectableDevice?, tokens: String): Boolean {
        if (device == null) return false
        // Null names are dropped, so a device with none matches nothing.
        val names = listOfNotNull(device.friendlyName, device.modelName, device.manufacturer).map { it.lowercase() }
        // Tokens are trimmed and compared without case as substrings, so "roku" matches "Living
        // Room Roku". An empty token, as from a trailing comma, matches any device with a name.
        return tokens.split(',').any { token -> names.any { it.contains(token.trim().lowercase()) } }
    }
}
