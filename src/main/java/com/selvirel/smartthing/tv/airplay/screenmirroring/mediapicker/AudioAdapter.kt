/*
 * Lists audio Media rows showing name and duration, with ListAdapter diffing updates through
 * DiffCallback. A tap hands clickAction the tapped item and a copy of the whole current list.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.mediapicker

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.selvirel.smartthing.tv.airplay.screenmirroring.R

class AudioAdapter(
    val clickAction: (
        selectedMedia: Media,
        allMedia: ArrayList<Media>
    ) -> Unit
) :
    ListAdapter<Media, AudioAdapter.MainViewHolder>(DiffCallback()) {

    /**
     * Adapts the single-method Callback to clickAction and discards the list argument.
     */
    constructor(callback: Callback) : this({ media, _ -> callback.onMediaClick(media) })

    interface Callback { fun onMediaClick(mediaObject: Media) }

    /**
     * Assigned only in onCreateViewHolder, so reading it before the first holder exists throws.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        context = parent.context

        val itemView =
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.item_roku_audio,
                    parent, false
                )
        return MainViewHolder(itemView)

    }

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        // Captured at bind time, so the click reports the item shown when this row was last bound.
        val selectedMedia = getItem(position)
        holder.itemView.setOnClickListener {
            // Copies currentList into a new ArrayList because clickAction takes a mutable list,
            // fixed as of the tap.
            val allMedia = ArrayList<Media>()
            allMedia.addAll(currentList)
            clickAction(selectedMedia, allMedia)
        }
        holder.tvAudioTitle.text =
            getItem(position).name
        holder.tvDuration.text = getItem(position).duration
    }

    /**
     * RecyclerView uses this only when stable ids are enabled.
     */
    override fun getItemId(position: Int): Long {
        return currentList[position].id
    }

    inner class MainViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvAudioTitle: TextView = itemView.findViewById(R.id.tvName)
        val tvDuration: TextView = itemView.findViewById(R.id.tvDuration)
    }

    private class DiffCallback : DiffUtil.ItemCallback<Media>() {
        /**
         * Rows are matched by id; the contents check uses Media's equals.
         */
        override fun areItemsTheSame(oldItem: Media, newItem: Media): Boolean =
            oldItem.id == newItem.id

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Media, newItem: Media): Boolean =
            oldItem == newItem
    }
}
