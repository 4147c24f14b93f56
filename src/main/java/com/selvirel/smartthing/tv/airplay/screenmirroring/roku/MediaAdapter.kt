/*
 * Shows Media items in a RecyclerView with one row layout for the whole adapter, chosen by
 * itemType at construction. ListAdapter diffs submitted lists with DiffCallback, matching rows by
 * id and then comparing them by equality to decide on a rebind. Each bound row forwards taps to
 * clickAction with the tapped item and the adapter's current list.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.roku

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.selvirel.smartthing.tv.airplay.screenmirroring.R
import com.selvirel.smartthing.tv.airplay.screenmirroring.mediapicker.Media

const val AUDIO_TYPE = 2
const val VIDEO_TYPE = 0

class MediaAdapter(
    private val itemType: Int = VIDEO_TYPE,
    val clickAction: (media: Media, data: List<Media>) -> Unit,
) :
    ListAdapter<Media, MediaAdapter.MainViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        // AUDIO_TYPE uses the audio row layout; any other value uses the image/video layout.
        return if (itemType == AUDIO_TYPE) {
            val view = inflater.inflate(R.layout.item_roku_audio, parent, false)
            MainViewHolder(view)
        } else {
            val view = inflater.inflate(R.layout.item_roku_media, parent, false)
            MainViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        // Only VIDEO_TYPE and AUDIO_TYPE are bound; any other itemType leaves rows empty.
        when (itemType) {
            VIDEO_TYPE -> {
                holder.bind(getItem(position))
            }

            AUDIO_TYPE -> {
                holder.bindAudio(getItem(position))
            }
        }
    }

    /**
     * The view fields are looked up again on every bind call rather than once per holder, so each
     * bind function only touches the views of its own layout.
     */
    inner class MainViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private lateinit var lnInfo: LinearLayoutCompat
        private lateinit var ivPreview: ImageView
        private lateinit var tvDuration: TextView
        private lateinit var tvName: TextView
        fun bind(media: Media) {
            ivPreview = itemView.findViewById(R.id.ivPreview)
            tvDuration = itemView.findViewById(R.id.tvDuration)
            lnInfo = itemView.findViewById(R.id.lnInfo)
            tvDuration.text = media.duration
            // An empty duration hides the whole info strip, e.g. "" gives GONE while any non-empty
            // text gives VISIBLE.
            lnInfo.visibility = if (media.duration.isEmpty()) View.GONE else View.VISIBLE
            Glide.with(itemView.context)
                .load(media.uri)
                .into(ivPreview)

            itemView.setOnClickListener {
                // currentList is read when the tap happens, so the callback gets the list as it is
                // then, not as it was at bind time.
                clickAction(media, currentList)
            }
        }

        fun bindAudio(media: Media) {
            tvName = itemView.findViewById(R.id.tvName)
            tvName.text = media.name

            itemView.setOnClickListener {
                clickAction(media, currentList)
            }
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<Media>() {
        /**
         * Same id means the same row, so DiffUtil can move or update it instead of removing and
         * inserting it.
         */
        override fun areItemsTheSame(oldItem: Media, newItem: Media): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Media, newItem: Media): Boolean =
            oldItem == newItem
    }

}
