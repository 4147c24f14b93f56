/*
 * Shows discovered RemoteDevice entries by friendly name; tapping one hands the host of its
 * descriptor URL to CastClient.setIp, opens CastRokuActivity and finishes the current screen.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.roku

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selvirel.smartthing.tv.airplay.screenmirroring.R
import com.selvirel.smartthing.tv.airplay.screenmirroring.common.Common

import java.util.ArrayList

import org.fourthline.cling.model.meta.RemoteDevice

class CastRokuAdapter(private val deviceList: ArrayList<RemoteDevice>) :
    RecyclerView.Adapter<CastRokuAdapter.ViewHolder>() {
    /**
     * Set from the parent in onCreateViewHolder, which runs before any holder is bound, so the
     * click handlers read the parent's context.
     */
    var context: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_cast_device, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.nameTextView.text = deviceList[position].details.friendlyName
        holder.itemView.setOnClickListener {
            val intent = Intent(context, CastRokuActivity::class.java)
            // Only the host is kept; the port and path of the descriptor URL are dropped. The
            // context must be an Activity, since the cast below throws otherwise.
            val ip = deviceList[position].identity.descriptorURL.host
            CastClient.setIp(ip)
            Common.logEventFirebase(context, "connect_success")
            context?.startActivity(intent)
            (context as Activity?)?.finish()
        }
    }

    override fun getItemCount(): Int = deviceList.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var nameTextView: TextView = itemView.findViewById(R.id.tv_friendly_name)
    }

}
