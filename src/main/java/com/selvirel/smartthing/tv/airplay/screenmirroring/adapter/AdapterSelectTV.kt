/*
 * Shows a list of TV choices, each with its name and an image that Glide loads from value. setData
 * replaces the whole list and redraws every row. A tap on any row calls onClicked with no position
 * or item, so the listener cannot tell which row was tapped.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.selvirel.smartthing.tv.airplay.screenmirroring.databinding.ItemSelectTvBinding
import com.selvirel.smartthing.tv.airplay.screenmirroring.model.SelectTVModel

import java.util.ArrayList

class AdapterSelectTV(
    val context: Context,
    val onclick: OnClick,
) :
    RecyclerView.Adapter<AdapterSelectTV.ViewHolder>() {
    private var items: ArrayList<SelectTVModel> = ArrayList()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: ArrayList<SelectTVModel>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }


    class ViewHolder(var binding: ItemSelectTvBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemSelectTvBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {

        holder.binding.title.text = items[position].name
        Glide.with(context).load(items[position].value).into(holder.binding.img)

        holder.binding.rlView.setOnClickListener {
            onclick.onClicked()
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }

    interface OnClick {
        fun onClicked()
    }

    companion object {
        /**
         * Because it sits in the companion, one value is shared by all instances and outlives any
         * single adapter.
         */
        var selectedPosition = 0
    }


}
