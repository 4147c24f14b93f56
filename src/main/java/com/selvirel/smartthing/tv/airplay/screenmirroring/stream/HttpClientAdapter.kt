/*
 * Feeds a RecyclerView the stream's clients. DiffUtil matches rows by client id and redraws a row
 * when HttpClient's equals reports a change. Each row shows the address and one status string.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.stream

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selvirel.smartthing.tv.airplay.screenmirroring.R
import info.dvkr.screenstream.data.model.HttpClient

/** The stream's clients: address and state, one row each, with the client id as stable id. */
class HttpClientAdapter : ListAdapter<HttpClient, HttpClientAdapter.ClientViewHolder>(
    object : DiffUtil.ItemCallback<HttpClient>() {
        /**
         * Matching by id keeps a client's row in place when only its state changes, rather than
         * removing and inserting it.
         */
        override fun areItemsTheSame(oldItem: HttpClient, newItem: HttpClient) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: HttpClient, newItem: HttpClient) = oldItem == newItem
    }
) {
    // RecyclerView uses this only when stable ids are switched on for the adapter.
    override fun getItemId(position: Int): Long = getItem(position).id

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ClientViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_client, parent, false))

    override fun onBindViewHolder(holder: ClientViewHolder, position: Int) = holder.bind(getItem(position))

    class ClientViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val tvAddress: TextView = view.findViewById(R.id.tvClientAddress)
        private val tvStatus: TextView = view.findViewById(R.id.tvClientStatus)

        fun bind(client: HttpClient) {
            tvAddress.text = client.clientAddress
            tvStatus.setText(
                when {
                    client.isBlocked -> R.string.stream_fragment_client_blocked
                    client.isDisconnected -> R.string.stream_fragment_client_disconnected
                    client.isSlowConnection -> R.string.stream_fragment_client_slow_network
                    else -> R.string.stream_fragment_client_connected
                }
            )
        }
    }
}
