/*
 * Builds one page of a TV mirroring guide: newInstance stores a page index in the arguments,
 * onCreate reads it back into position, and onCreateView picks the matching text and image. Index
 * 0 and 1 get the first and second steps, and any other value, such as 2 or -1, falls to the third
 * step. With no arguments set, position stays 0 and the first step is shown.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.streamguide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.selvirel.smartthing.tv.airplay.screenmirroring.R
import com.selvirel.smartthing.tv.airplay.screenmirroring.databinding.FragmentMirrorGuideBinding
import com.selvirel.smartthing.tv.airplay.screenmirroring.streamguide.model.SecondDeviceType
import org.jetbrains.anko.imageResource

/**
 * Bundle key used by both factory methods and read back in onCreate.
 */
private const val ARG_PARAM = "ARG_PARAM"

class MirroringGuideOneFragment : Fragment() {
    /**
     * Page index; it defaults to 0, so a fragment created without arguments shows the first step.
     */
    private var position: Int = 0
    private lateinit var binding: FragmentMirrorGuideBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            position = it.getInt(ARG_PARAM)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The single-argument inflate does not attach the layout to a parent, so the host attaches
        // the returned root itself.
        binding = FragmentMirrorGuideBinding.inflate(layoutInflater)
        when (position) {
            0 -> {
                binding.tvFirstDescription.text = getString(R.string.tv_first_guide_description)
                binding.ivFirstDrawable.imageResource = R.drawable.ic_tv_first_help_drawable
            }
            1 -> {
                binding.tvFirstDescription.text = getString(R.string.tv_sec_guide_description)
                binding.ivFirstDrawable.imageResource = R.drawable.ic_tv_sec_help_drawable
            }
            else -> {
                binding.tvFirstDescription.text = getString(R.string.tv_third_guide_description)
                binding.ivFirstDrawable.imageResource = R.drawable.ic_tv_third_help_drawable
            }
        }
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(position: Int) =
            MirroringGuideOneFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM, position)
                }
            }

        @JvmStatic
        fun newInstance(deviceType: SecondDeviceType) =
            MirroringGuideOneFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_PARAM, deviceType)
                }
            }
    }
}
