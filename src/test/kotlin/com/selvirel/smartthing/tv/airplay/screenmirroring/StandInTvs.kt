package com.selvirel.smartthing.tv.airplay.screenmirroring

import android.app.Application
import android.net.wifi.WifiManager
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.discovery.SsdpSearch
import com.galnolix.CastManager
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWifiInfo
import standin.StandInTv
import java.net.InetAddress

/** Connects the stand-in TV's DLNA face (on loopback), or the face at [path], as CastManager's TV. */
fun connectDlna(tv: StandInTv, path: String = "/dlna/description.xml"): ConnectableDevice {
    val location = "http://127.0.0.1:${tv.httpPort()}$path"
    // The device is built from what SsdpSearch.fetch returns for this location, so no discovery
    // round is needed.
    val device = ConnectableDevice(location, SsdpSearch.fetch(location))
    device.connect()
    // connect() finishes later on other threads, so isConnected is polled rather than read once.
    waitFor("the connection") { device.isConnected }
    // The app's cast code reads the TV from CastManager, so setting it here makes that code use
    // this device.
    CastManager.getInstance().connectableDevice = device
    return device
}

/** The phone's Wi-Fi address, which the served files' URLs carry, is loopback. */
fun wifiOnLoopback(app: Application) {
    val wifi = ShadowWifiInfo.newInstance().also { shadowOf(it).setInetAddress(InetAddress.getByName("127.0.0.1")) }
    shadowOf(app.getSystemService(WifiManager::class.java)).setConnectionInfo(wifi)
}

/** Waits until the stand-in TV has had a command starting with [prefix]. */
fun StandInTv.waitForCommand(prefix: String) = waitFor(prefix) { commands.any { it.startsWith(prefix) } }
