/*
 * Shows each discovered TV from an ArraySet by index and connects the one tapped. Each tap adds
 * its own one-time ConnectableDeviceListener before calling connect, and that listener removes
 * itself on any outcome. When the device is ready, it becomes CastManager's device, the app-wide
 * connected flag is set, and the hosting activity closes.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring

import android.app.Activity
import android.content.Intent
import android.util.ArraySet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.device.ConnectableDeviceListener
import com.connectsdk.service.command.ServiceCommandError
import com.galnolix.CastManager
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.MediaChooserActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.api.TVType
import com.selvirel.smartthing.tv.airplay.screenmirroring.common.Common
import com.selvirel.smartthing.tv.airplay.screenmirroring.roku.CastClient

/**
 * The device picker's TV list: a row with each TV's name; tapping one connects it. Once it is ready
 * it becomes CastManager's TV, then the picker goes on to the cast chooser, or just closes when it
 * was opened (with the "isCast" extra) from a screen that casts already.
 */
class CastDeviceAdapter(private val devices: ArraySet<ConnectableDevice?>) :
    RecyclerView.Adapter<CastDeviceAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_cast_device, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null entry binds nothing.
        val device = devices.valueAt(position) ?: return
        holder.nameTextView.text = device.friendlyName
        // The row's context is cast to Activity, because the listener reads its intent and
        // finishes it.
        holder.itemView.setOnClickListener { connect(holder.itemView.context as Activity, device) }
    }

    override fun getItemCount(): Int = devices.size

    private fun connect(activity: Activity, device: ConnectableDevice) {
        device.addListener(object : ConnectableDeviceListener {
            override fun onDeviceReady(device: ConnectableDevice) {
                device.removeListener(this)
                // This runs CastManager's device swap, which ends media on the previous TV and
                // tells cast listeners isConnected.
                CastManager.getInstance().connectableDevice = device
                // When TVType's check matches, the device's IP address is also given to
                // CastClient.
                if (TVType.isRokuTV(device)) CastClient.setIp(device.ipAddress)
                com.selvirel.smartthing.tv.airplay.screenmirroring.utils.Common.isConnected = true
                Toast.makeText(activity, "${device.friendlyName} " + activity.getString(R.string.connected), Toast.LENGTH_LONG).show()
                Common.logEventFirebase(activity, "connect_success")
                // Without the extra, the chooser opens with CLEAR_TOP, so if it is already in the
                // task the screens above it close.
                if (!activity.intent.getBooleanExtra("isCast", false)) {
                    // the cast chooser
                    activity.startActivity(Intent(activity, MediaChooserActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                }
                activity.finish()
            }

            override fun onDeviceDisconnected(device: ConnectableDevice) {
                device.removeListener(this)
            }

            override fun onConnectionFailed(device: ConnectableDevice, error: ServiceCommandError) {
                device.removeListener(this)
                // Shows the error text and leaves the picker open for another try.
                Toast.makeText(activity, error.toString(), Toast.LENGTH_LONG).show()
            }
        })
        // The listener is added before connecting, so an immediate ready event is not missed.
        device.connect()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameTextView: TextView = itemView.findViewById(R.id.tv_friendly_name)
    }
}
