/*
 * Shows a list of Roku devices found on the local network by UPnP discovery. onCreate builds the
 * list and its adapter, binds the Cling UPnP service and starts a timer. Once the service
 * connects, the registry listener receives devices the registry already holds and those a search
 * finds later. It keeps those whose manufacturer contains "roku", ignoring case, and adds one per
 * host to the shared deviceList on the UI thread. The adapter reads that same list, so every
 * change is followed by a full refresh, and if the list is still empty after eight seconds a
 * dialog offers to search again.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.roku

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvirel.smartthing.tv.airplay.screenmirroring.R
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.BaseActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.common.Common
import com.selvirel.smartthing.tv.airplay.screenmirroring.databinding.ActivityDevicePickerBinding
import org.fourthline.cling.android.AndroidUpnpService
import org.fourthline.cling.android.AndroidUpnpServiceImpl
import org.fourthline.cling.model.meta.RemoteDevice
import org.fourthline.cling.registry.DefaultRegistryListener
import org.fourthline.cling.registry.Registry

class RokuDevicePickerActivity : BaseActivity() {
    private var upnpService: AndroidUpnpService? = null
    lateinit var binding: ActivityDevicePickerBinding
    lateinit var registryListener: RokuRegistryListener
    lateinit var deviceList: ArrayList<RemoteDevice>
    private var handler: Handler? = null
    /**
     * Set true when the first Roku device is accepted; nothing in this class sets it back, even
     * when devices are later removed.
     */
    var isAnyDeviceFound = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDevicePickerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Common.logEventFirebase(this, "searching_device_screen")
        deviceList = ArrayList()
        binding.rcvDevices.layoutManager = LinearLayoutManager(this)
        binding.rcvDevices.adapter = CastRokuAdapter(deviceList)
        registryListener = RokuRegistryListener()
        startService()
        showNotFoundDialog()
    }

    private fun showNotFoundDialog(){
        handler = Handler(Looper.getMainLooper())
        handler?.postDelayed({
            // The list is checked when the timer fires, not when it is set, so any device found
            // within the 8000 ms keeps the dialog from showing.
            if(deviceList.isEmpty()){
                val builder = AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
                    .setTitle(getString(R.string.device_not_found))
                    .setPositiveButton(getString(R.string.retry)
                    ) { dialog, which ->
                        dialog.cancel()
                        // Retry starts a new search only if the service is connected, but it
                        // always starts another eight-second check.
                        upnpService?.controlPoint?.search()
                        showNotFoundDialog()
                    }
                builder.create().show()
            }
        }, 8000)
    }

    override fun onPause() {
        super.onPause()
        // Clearing all callbacks cancels a pending not-found check so no dialog opens while the
        // activity is paused; nothing here starts it again on resume.
        handler?.removeCallbacksAndMessages(null)
    }

    private val serviceConnection: ServiceConnection = object : ServiceConnection {

        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            upnpService = service as AndroidUpnpService
            upnpService!!.registry.addListener(registryListener)

            // Devices already in the registry are passed in directly, so they appear without
            // waiting for the search that follows.
            for (device in upnpService!!.registry.remoteDevices) {
                registryListener.addDevice(device)
            }
            upnpService!!.controlPoint.search()
        }

        override fun onServiceDisconnected(className: ComponentName) {
            // Only the reference is dropped, so the safe call in onDestroy then skips removing the
            // listener.
            upnpService = null
        }
    }

    private fun startService() {
        // Binding through the application context ties the service to the app, not to this
        // activity; onDestroy unbinds it.
        applicationContext.bindService(
            Intent(this, AndroidUpnpServiceImpl::class.java),
            serviceConnection, BIND_AUTO_CREATE
        )
    }

    override fun onDestroy() {
        // The listener is removed before unbinding so that registry callbacks stop adding to this
        // activity's list.
        upnpService?.registry?.removeListener(registryListener)
        applicationContext.unbindService(serviceConnection)
        super.onDestroy()
    }

    /**
     * Two devices count as the same when their descriptor URLs share a host, even if the ports or
     * paths differ, so one address yields at most one entry.
     */
    private fun isDuplicated(device: RemoteDevice): Boolean {
        deviceList.forEach {
            if (it.identity.descriptorURL.host == device.identity.descriptorURL.host) return true
        }
        return false
    }

    inner class RokuRegistryListener : DefaultRegistryListener() {
        override fun remoteDeviceAdded(registry: Registry?, device: RemoteDevice?) {
            addDevice(device!!)
        }

        override fun remoteDeviceRemoved(registry: Registry?, device: RemoteDevice?) {
            deviceRemoved(device!!)
        }

        fun addDevice(device: RemoteDevice) {//get only roku device
            if (device.details.manufacturerDetails.manufacturer?.lowercase()?.contains("roku") == true) {
                // Registry callbacks can run off the main thread, so the list the adapter shows is
                // changed and refreshed on the UI thread.
                runOnUiThread {
                    // The duplicate check runs inside the UI-thread block, so the check and the
                    // add happen in the same order as every other change to the list.
                    if (!isDuplicated(device)) {
                        deviceList.add(device)
                        isAnyDeviceFound = true
                        binding.rcvDevices.adapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    private fun deviceRemoved(device: RemoteDevice) {
        runOnUiThread {
            // Removal uses the list's equality for RemoteDevice, not the host match used when
            // adding, so only an entry equal to the reported device is taken out.
            deviceList.remove(device)
            binding.rcvDevices.adapter?.notifyDataSetChanged()
        }
    }
}
