/*
 * Shows the cast devices that discovery reports and offers a retry when none turn up. The activity
 * registers itself with CastManager as the discovery listener on each resume, and the add and
 * remove callbacks edit castDeviceSet and then redraw the list built from it. Each resume also
 * clears the set and posts a delayed check. If the set is still empty after 8 seconds, the check
 * opens a retry dialog. Retrying restarts discovery and posts the check again. onStop clears the
 * set and cancels any pending check, so each visit starts from an empty list.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.activity

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.ArraySet
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.discovery.DiscoveryManager
import com.connectsdk.discovery.DiscoveryManagerListener
import com.connectsdk.service.command.ServiceCommandError
import com.selvirel.smartthing.tv.airplay.screenmirroring.CastDeviceAdapter
import com.selvirel.smartthing.tv.airplay.screenmirroring.R
import com.selvirel.smartthing.tv.airplay.screenmirroring.common.Common
import com.selvirel.smartthing.tv.airplay.screenmirroring.databinding.ActivityDevicePickerBinding
import com.galnolix.CastManager

class DevicePickerActivity : BaseActivity(), DiscoveryManagerListener {
    /**
     * Stays null until onCreate runs, and postNotFoundCheck dereferences it with !!. The check can
     * only be posted after onCreate, which onResume always follows.
     */
    private var handler: Handler? = null
    lateinit var binding: ActivityDevicePickerBinding
    /**
     * Being a set, it ignores a second add of the same device, so a repeated onDeviceAdded makes
     * no duplicate row. Every change here is followed by notifyDataSetChanged so the adapter built
     * from it redraws.
     */
    var castDeviceSet: ArraySet<ConnectableDevice?> = ArraySet()
    private var adapter: CastDeviceAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDevicePickerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        Common.logEventFirebase(this, "searching_device_screen")

        binding.rcvDevices.layoutManager = LinearLayoutManager(this)
        adapter = CastDeviceAdapter(castDeviceSet)
        binding.rcvDevices.adapter = adapter
        binding.icClose.setOnClickListener { finish() }
        // Refresh only calls setDiscoveryManager again. It posts no new not-found check, so the
        // dialog comes only from the check armed in onResume or by retry.
        binding.icRefesh.setOnClickListener { CastManager.getInstance().setDiscoveryManager() }

        // Offer a retry dialog if nothing was discovered within 8 seconds
        handler = Handler(Looper.getMainLooper())
    }

    private fun postNotFoundCheck() {
        handler!!.postDelayed(
            Runnable {
                // The set is tested once, when the 8000 ms delay ends. A device added at 7 seconds
                // prevents the dialog, and a removal afterwards does not reopen it.
                if (castDeviceSet.isEmpty()) {
                    val builder = AlertDialog.Builder(this,R.style.AppCompatAlertDialogStyle)
                        .setTitle(getString(R.string.device_not_found))
                        .setPositiveButton(getString(R.string.retry),
                            { dialogInterface: DialogInterface, i: Int ->
                                dialogInterface.cancel();
                                CastManager.getInstance().setDiscoveryManager()
                                // Arms a fresh 8-second window after the restart, so the dialog
                                // can come back as long as nothing is discovered.
                                postNotFoundCheck()
                            })
                    val mAlertDialog = builder.create()
                    mAlertDialog.show()
                }
            }, 8000
        )
    }

    override fun onResume() {
        // Drops devices from an earlier visit. They reappear only when onDeviceAdded reports them
        // again.
        castDeviceSet.clear()
        adapter?.notifyDataSetChanged()
        // The 8-second window starts here, before discovery is restarted and before this listener
        // is registered.
        postNotFoundCheck()
        CastManager
            .getInstance()
            .setDiscoveryManager()
        CastManager
            .getInstance()
            .setDiscoveryManagerListener(this)
        super.onResume()
    }

    override fun onStop() {
        castDeviceSet.clear()
        adapter?.notifyDataSetChanged()
        // Drops the pending 8-second check so the dialog never opens after the activity stops. It
        // is posted again on each resume and on retry.
        handler?.removeCallbacksAndMessages(null)
        super.onStop()
    }

    override fun onDeviceAdded(manager: DiscoveryManager?, device: ConnectableDevice?) {
        // The set's element type is nullable, so a null device is stored as a row too.
        castDeviceSet.add(device)
        adapter?.notifyDataSetChanged()
    }

    /**
     * Updates trigger no redraw. A row reflects a device's changes only on the next
     * notifyDataSetChanged from an add or a remove.
     */
    override fun onDeviceUpdated(manager: DiscoveryManager?, device: ConnectableDevice?) {}

    override fun onDeviceRemoved(manager: DiscoveryManager?, device: ConnectableDevice?) {
        castDeviceSet.remove(device)
        adapter?.notifyDataSetChanged()
    }

    override fun onDiscoveryFailed(manager: DiscoveryManager?, error: ServiceCommandError?) {
        Log.e("Discovery Failed", error.toString())
        // Failure only logs and toasts the error. The set and the pending check are left alone, so
        // the not-found dialog can still follow.
        Toast.makeText(this, error.toString(), Toast.LENGTH_LONG).show()
    }
}
