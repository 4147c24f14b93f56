/*
 * Shows Media images in a list and marks one of them as picked. Each row loads item.uri with
 * Glide. It shows the check icon and the selection overlay only when its position equals current.
 * A tap reports the row's position through onClick, and updateCheckIcon moves the mark by
 * redrawing every row. List changes arrive through submitList, where DiffCallback matches rows by
 * id and compares whole items for content.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.selvirel.smartthing.tv.airplay.screenmirroring.databinding.ItemCastImageBinding
import com.selvirel.smartthing.tv.airplay.screenmirroring.mediapicker.Media

class AdapterCastImage(var current: Int, val onClick: (Int) -> Unit) :
    ListAdapter<Media, AdapterCastImage.ViewHolder>(
        DiffCallback()
    ) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemCastImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateCheckIcon(current: Int) {
        this.current = current
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: ItemCastImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("NotifyDataSetChanged")
        fun bind(item: Media) {
            // Both branches set visibility because a recycled holder keeps whatever state its
            // previous row had.
            if (adapterPosition == current) {
                binding.icCheck.visibility = View.VISIBLE
                binding.viewSelected.visibility = View.VISIBLE
            } else {
                binding.icCheck.visibility = View.GONE
                binding.viewSelected.visibility = View.GONE
            }
            Glide.with(binding.root.context).load(item.uri).into(binding.ivImage)
            binding.root.setOnClickListener {
                // The position is read when the tap happens, not when the row is bound, so it
                // follows moves made after binding.
                onClick(adapterPosition)
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<Media>() {
        override fun areItemsTheSame(oldItem: Media, newItem: Media): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Media, newItem: Media): Boolean {
            return oldItem == newItem
        }
    }
}
