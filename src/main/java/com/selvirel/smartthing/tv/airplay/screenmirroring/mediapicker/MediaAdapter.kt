/*
 * The photo and video grid adapter. ListAdapter diffs each submitted list with DiffCallback on a
 * background thread and rebinds only the changed rows. Each ViewHolder shows the thumbnail through
 * Glide, shows the play mark and duration only when a duration is set, and routes a tap to
 * clickAction.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.mediapicker

import android.view.ActionMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.selvirel.smartthing.tv.airplay.screenmirroring.databinding.ItemVideoBinding

/**
 * The photo and video grid: a thumbnail, with the play mark and duration for videos. A tap hands
 * the item and a copy of the shown list to [clickAction]; the older picker passes a [Callback].
 */
class MediaAdapter(val clickAction: (selectedMedia: Media, allMedia: ArrayList<Media>) -> Unit) :
    ListAdapter<Media, MediaAdapter.ViewHolder>(DiffCallback()) {

    /**
     * Adapts a Callback to clickAction. Only onMediaClick is wired, and it drops the list
     * argument, so this adapter never calls onFavoriteClick or onTrashClick.
     */
    constructor(callback: Callback) : this({ media, _ -> callback.onMediaClick(media) })

    interface Callback {
        fun onMediaClick(mediaObject: Media)
        fun onFavoriteClick(mediaObject: Media)
        fun onTrashClick(mediaObject: Media, actionMode: ActionMode)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    inner class ViewHolder(private val binding: ItemVideoBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(media: Media) {
            // An empty duration marks a photo, since FileOperations fills it only for timed media;
            // GONE also frees the space of the duration box.
            val video = if (media.duration.isEmpty()) View.GONE else View.VISIBLE
            binding.icSmallPlay.visibility = video
            binding.rlDuration.visibility = video
            binding.tvDuration.text = media.duration
            Glide.with(binding.root.context).load(media.uri).into(binding.ivImage)
            // The list is copied when the tap happens, not when the row is bound, so the receiver
            // gets the items shown at that moment and can change its copy without touching the
            // adapter's list.
            binding.root.setOnClickListener { clickAction(media, ArrayList(currentList)) }
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<Media>() {
        /**
         * Rows keep their identity by media-store id. Contents use data-class equality, so a
         * change to any field, such as isTrashed, rebinds that row.
         */
        override fun areItemsTheSame(oldItem: Media, newItem: Media) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Media, newItem: Media) = oldItem == newItem
    }
}
