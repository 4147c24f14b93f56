/*
 * Shows a full-width dialog that lists media URLs passed in through its arguments and casts a
 * tapped entry to the connected device. newInstance packs the list into the arguments bundle,
 * onViewCreated reads it back, sets the empty-state message and hands the list to an inner
 * adapter. Each row's click first checks that CastManager holds a device and Common reports a
 * connection. Without both it opens DevicePickerActivity; with a Roku or Samsung device it shows a
 * toast; otherwise it calls playMedia.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.activity.cast_web

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selvirel.smartthing.tv.airplay.screenmirroring.R
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.DevicePickerActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.api.TVType
import com.selvirel.smartthing.tv.airplay.screenmirroring.model.MediaModel
import com.selvirel.smartthing.tv.airplay.screenmirroring.utils.Common
import com.galnolix.CastManager

import java.util.ArrayList

/**
 * Bundle key shared by newInstance, which writes the media list, and onViewCreated, which reads it
 * back; both sides must use the same string.
 */
const val VIDEO_LINK_LIST = "videoList"

/**
 * A dialog that lists video links and casts the selected one to the connected device.
 *
 * You can show this dialog from your activity like this:
 * <pre>
 *    VideoLinkListDialogFragment.newInstance(mediaList).show(supportFragmentManager, "dialog")
 * </pre>
 */
class VideoLinkListDialogFragment : DialogFragment() {

    companion object {
        /**
         * Inputs go into the arguments bundle instead of constructor parameters, so they remain
         * available when the system recreates the fragment.
         */
        fun newInstance(
            mediaList: ArrayList<MediaModel>,
            isRoku: Boolean = false
        ) = VideoLinkListDialogFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(VIDEO_LINK_LIST, mediaList)
                putBoolean("isRoku", isRoku)
            }
        }
    }

    /**
     * Removes the title bar, sets the fullscreen flags and clears the window background before the
     * dialog is shown; requestWindowFeature must run before any content is added to the window.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }

    /**
     * Sizing is applied once the dialog starts, so the window spans the screen width and its
     * height follows the list content.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_video_link_list_dialog_list_dialog, container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val rcvList = view.findViewById<RecyclerView>(R.id.rcvList)
        val errorTv = view.findViewById<TextView>(R.id.tv_error)
        val btnClose = view.findViewById<ImageView>(R.id.icClose)
        val isRoku = arguments?.getBoolean("isRoku")
        btnClose.setOnClickListener {
            dismiss()
        }
        rcvList.layoutManager = LinearLayoutManager(context)
        // If the arguments or the list are missing, the let block is skipped, the adapter stays
        // null and the error text keeps its layout visibility. For an empty list, the error text
        // becomes visible and the adapter reports zero rows.
        rcvList.adapter = arguments?.getParcelableArrayList<MediaModel>(VIDEO_LINK_LIST)?.let { media ->
            if (media.size == 0) {
                errorTv.visibility = View.VISIBLE
            } else {
                errorTv.visibility = View.GONE
            }
            VideoLinkAdapter(media)
        }
    }

    /**
     * Inflates one row layout and keeps its URL text view, so binding does not repeat the
     * findViewById lookup.
     */
    private inner class ViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(
            inflater.inflate(
                R.layout.fragment_video_link_list_dialog_list_dialog_item,
                parent, false
            )
        ) {
        val tvUrl: TextView = itemView.findViewById(R.id.tv_video_link)

    }

    private inner class VideoLinkAdapter(
        private val mediaList: ArrayList<MediaModel>,
    ) : RecyclerView.Adapter<ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(LayoutInflater.from(parent.context), parent)
        }

        /**
         * Each bind sets a new click listener that captures the media at this position, so a
         * recycled row always acts on its current item.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val media = mediaList[position]

            holder.tvUrl.text = media.url

            holder.itemView.setOnClickListener {
                // Casting needs both a device held by CastManager and a connection reported by
                // Common; if either is missing, the else branch sends the user to pick a device.
                if (CastManager.getInstance().connectableDevice != null && Common.isConnected()) {
                    media.let {
                        if (TVType.isRokuTV(CastManager.getInstance().connectableDevice) ||
                            TVType.isSamsungTV(
                                CastManager.getInstance().connectableDevice
                            )
                        ) {
                            Toast.makeText(
                                requireContext(),
                                "Roku and Samsung TV are not support this feature",
                                Toast.LENGTH_LONG
                            ).show()
                        } else {
                            // The manager's context is set before playback. playMedia receives the
                            // row's URL, type and title, a fixed "Web Video" label and thumbnail,
                            // and callbacks that do nothing.
                            CastManager.context = context
                            CastManager.getInstance().playMedia(
                                media.url,
                                it.mediaType,
                                it.mediaTitle,
                                "Web Video",
                                "https://i.pinimg.com/564x/00/01/fd/0001fda3e1554d3e707c05ab46cc9a9b.jpg",
                                object : CastManager.onEvent {
                                    override fun onSuccess() {

                                    }

                                    override fun onFailed() {

                                    }
                                }, null, 0, false
                            )
                        }
                    }
                } else {
                    // Opens the picker with isCast set to true; the tapped link is not passed
                    // along, so the user has to tap it again after connecting.
                    startActivity(
                        Intent(
                            requireActivity(),
                            DevicePickerActivity::class.java
                        ).putExtra("isCast", true)
                    )
                }
            }
        }

        /**
         * The row count follows the list size, so an empty list shows no rows, only the error
         * text.
         */
        override fun getItemCount(): Int = mediaList.size

    }
}
