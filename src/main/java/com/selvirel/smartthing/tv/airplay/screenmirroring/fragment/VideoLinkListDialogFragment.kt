/*
 * Shows a bottom sheet that lists the media links passed in through newInstance, and tapping a row
 * opens a playback screen. The arguments Bundle carries the list and an isRoku flag. onViewCreated
 * reads the flag into a field that each row's click handler checks later. In Roku mode a tap only
 * opens RokuVideoViewerActivity; otherwise the link is first sent to CastManager and then
 * VideoControlActivity is opened.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selvirel.smartthing.tv.airplay.screenmirroring.R
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.VideoControlActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.common.Common
import com.selvirel.smartthing.tv.airplay.screenmirroring.model.MediaModel
import com.selvirel.smartthing.tv.airplay.screenmirroring.roku.RokuVideoViewerActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.cast_control.CastControlsActivityNew as CastControlsActivity
import com.galnolix.CastManager

/**
 * Argument key shared by newInstance, which writes the list, and onViewCreated, which reads it
 * back.
 */
const val VIDEO_LINK_LIST = "videoList"

/**
 *
 * A fragment that shows a list of items as a modal bottom sheet.
 *
 */
class VideoLinkListDialogFragment : BottomSheetDialogFragment() {

    /**
     * Set in onViewCreated before any row is bound, so click handlers see the value from the
     * arguments.
     */
    private var isRoku = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_video_link_list_dialog_list_dialog, container, false)
    }


    /**
     * Reads the arguments each time the view is created, so the list and the flag come back after
     * the fragment is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val rcvList = view.findViewById<RecyclerView>(R.id.rcvList)
        val tvError = view.findViewById<TextView>(R.id.tv_error)
        // true only when arguments exist and the "isRoku" flag is true
        isRoku = arguments?.getBoolean("isRoku")==true
        rcvList.layoutManager = LinearLayoutManager(context)
        // Null when there are no arguments or no list under this key. The adapter is then null, so
        // the RecyclerView stays blank and tv_error keeps its layout visibility.
        val videoList: ArrayList<MediaModel>? = arguments?.getParcelableArrayList(VIDEO_LINK_LIST)
        val videoListAdapter =
            if (arguments == null || videoList == null)
                null
            else{
                // An empty list still gets an adapter but shows the error text instead. For
                // example, size 0 makes tv_error visible, while size 3 hides it and gives three
                // rows.
                if (videoList.size == 0){
                    tvError.visibility = View.VISIBLE
                }else{
                    tvError.visibility = View.GONE
                }
                VideoLinkAdapter(videoList)
            }

        rcvList.adapter = videoListAdapter
    }

    /**
     * Holds the two text views of one row so that binding does not look them up again.
     */
    private inner class ViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(inflater.inflate(R.layout.fragment_video_link_list_dialog_list_dialog_item, parent, false)) {
        val tvUrl: TextView = itemView.findViewById(R.id.tv_video_link)
        val tvTitle: TextView = itemView.findViewById(R.id.tv_video_title)

    }

    private inner class VideoLinkAdapter(
        private val mediaList: ArrayList<MediaModel>
    ) : RecyclerView.Adapter<ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return ViewHolder(inflater, parent)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.tvUrl.text = mediaList[position].url
            holder.tvTitle.text = mediaList[position].mediaTitle
            // The listener captures the bound position and reads mediaList at that index when
            // tapped. Both branches put the model in a nested Bundle under "mediaModel" and log
            // the same analytics event.
            holder.itemView.setOnClickListener {

                val mediaModel = mediaList[position]
                if (isRoku){
                    val intent = Intent(requireActivity(), RokuVideoViewerActivity::class.java)
                    val bl = Bundle()
                    bl.putParcelable("mediaModel",mediaModel)
                    intent.putExtra("mediaModel",bl)
                    startActivity(intent)
                    Common.logEventFirebase(context, "cast_web_success")

                }else {
                    // CastManager gets this fragment's context before playMedia. The result
                    // callbacks do nothing, so the control screen opens right after the request is
                    // sent, whether or not playback starts.
                    CastManager.context = context
                    CastManager.getInstance().playMedia(
                        mediaModel.url, mediaModel.mediaType, mediaModel.mediaTitle, "Web Video", "https://i.pinimg.com/564x/00/01/fd/0001fda3e1554d3e707c05ab46cc9a9b.jpg",
                        object : CastManager.onEvent {
                            override fun onFailed() {
                            }
                            override fun onSuccess() {
                            }
                        })
                    val intent = Intent(requireActivity(), VideoControlActivity::class.java)
                    val bl = Bundle()
                    bl.putParcelable("mediaModel",mediaModel)
                    intent.putExtra("mediaModel",bl)
                    startActivity(intent)
                    Common.logEventFirebase(context, "cast_web_success")
                    }

            }
        }

        override fun getItemCount(): Int {
            return mediaList.size
        }

    }


    /**
     * Opens the cast controls screen with a different key layout: the model goes under
     * "videoModel" in a Bundle stored as the "videoInfo" extra.
     */
    fun startRemoteActivity(mediaModel: MediaModel){
        val intent = Intent(requireActivity(), CastControlsActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("videoModel", mediaModel)
        intent.putExtra("videoInfo", bundle)
        requireActivity().startActivity(intent)
    }


    companion object {
        /**
         * isRoku defaults to false, so callers that omit it get the cast flow.
         */
        fun newInstance(mediaList : ArrayList<MediaModel>,
                        isRoku : Boolean = false
        ): VideoLinkListDialogFragment {
            val fragment = VideoLinkListDialogFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList(VIDEO_LINK_LIST,mediaList)
            bundle.putBoolean("isRoku",isRoku)
            fragment.arguments = bundle
            return fragment
        }
    }
}
