/*
 * Finds Samsung TVs on the network with the multiscreen Search and lists them for the user to pick
 * one. The found and lost listeners change one shared list and refresh the adapter, which reads
 * that same list. A main-thread timer shows a retry dialog if nothing was found 8 seconds after
 * creation. Tapping a row passes its Service to MediaLauncherSingleton and opens
 * MediaChooserActivity with deviceType "samsung". onPause cancels the timer and onDestroy stops
 * the search.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.samsung

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvirel.smartthing.tv.airplay.screenmirroring.R
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.MediaChooserActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.common.Common
import com.selvirel.smartthing.tv.airplay.screenmirroring.databinding.ActivityDevicePickerBinding
import com.selvirel.smartthing.tv.airplay.screenmirroring.mediaplayerqueue.MediaLauncherSingleton
import com.samsung.multiscreen.Search
import com.samsung.multiscreen.Service

class SamsungDevicePickerActivity : AppCompatActivity() {
    lateinit var binding: ActivityDevicePickerBinding
    lateinit var adapter: SamsungDeviceAdapter
    private lateinit var mSearch: Search
    /**
     * This same instance is handed to the adapter, so adding or removing here followed by
     * notifyDataSetChanged is how the list on screen changes.
     */
    private val samsungDeviceList = ArrayList<Service>()
    private var handler: Handler?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDevicePickerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Common.logEventFirebase(this,"searching_device_screen")
        binding.rcvDevices.layoutManager = LinearLayoutManager(this)
        adapter = SamsungDeviceAdapter(samsungDeviceList)
        binding.rcvDevices.adapter = adapter

        mSearch = Service.search(this)
        mSearch.start()

        mSearch.setOnServiceFoundListener { service ->
            samsungDeviceList.add(service)
            adapter.notifyDataSetChanged()
        }
        // A null service is skipped; otherwise remove deletes the first entry equal to it, if
        // there is one.
        mSearch.setOnServiceLostListener { service ->
            if (service == null) return@setOnServiceLostListener
            samsungDeviceList.remove(service)
            adapter.notifyDataSetChanged()
        }

        // The handler is bound to the main looper, so the timeout body runs on the UI thread and
        // can show a dialog.
        handler = Handler(Looper.getMainLooper())
        handler!!.postDelayed({
            // The check runs once: if even one device arrived within 8000 ms, no dialog appears.
            if (samsungDeviceList.size ==0)
            {
                val builder = AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
                    .setTitle(getString(R.string.device_not_found))
                    // Add action buttons
                    .setPositiveButton(getString(R.string.retry)) { dialog, _ ->
                        dialog.cancel()
                        // Retry only restarts the search; it does not post a new timeout, so a
                        // second empty result shows no dialog.
                        mSearch.start()
                    }
                val dialog = builder.create()
                dialog.show()
            }
        },8000)
    }
    override fun onPause() {
        super.onPause()
        // Passing null removes every pending callback, including the timeout, and onCreate alone
        // posts it, so after a pause the dialog cannot appear.
        handler?.removeCallbacksAndMessages(null)
    }

    override fun onDestroy() {
        mSearch.stop()
        super.onDestroy()
    }

    inner class SamsungDeviceAdapter(private val deviceList: List<Service>) :
        RecyclerView.Adapter<SamsungDeviceAdapter.ViewHolder>() {
        /**
         * Set from the parent in onCreateViewHolder, which always runs before a holder is bound,
         * so the non-null assertions in the click handler rely on that order.
         */
        var context: Context? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            context = parent.context
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(R.layout.item_cast_device, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.nameTextView.text = deviceList[position].name
            // The click reads the position captured at bind time, so it indexes deviceList with
            // the row's position as of its last bind.
            holder.itemView.setOnClickListener {
                MediaLauncherSingleton.getInstance(this@SamsungDevicePickerActivity)
                    .setService(deviceList[position])
                Toast.makeText(
                    context!!,
                    "${deviceList[position].name} "+context!!.getString(R.string.connected),
                    Toast.LENGTH_LONG
                ).show()

                Common.logEventFirebase(context!!,"connect_success")
                val intent = Intent(context!!, MediaChooserActivity::class.java)
                intent.putExtra("deviceType", "samsung")
                // With CLEAR_TOP, if MediaChooserActivity is already in the task, the activities
                // above it are cleared instead of stacking a new copy.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                context!!.startActivity(intent)
            }
        }

        override fun getItemCount(): Int {
            return deviceList.size
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var nameTextView: TextView = itemView.findViewById(R.id.tv_friendly_name)
        }
    }
}
