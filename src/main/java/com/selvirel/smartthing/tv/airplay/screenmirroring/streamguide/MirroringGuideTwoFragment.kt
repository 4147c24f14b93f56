/*
 * Builds one page of a PC mirroring guide in the same way as the TV page: newInstance puts the
 * index into the arguments, onCreate copies it to position, and onCreateView chooses the PC text
 * and image for it. Index 0 and 1 select the first and second steps, and any other value, for
 * example 5 or -1, shows the third.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.streamguide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.selvirel.smartthing.tv.airplay.screenmirroring.R
import com.selvirel.smartthing.tv.airplay.screenmirroring.databinding.FragmentMirrorGuideBinding
import org.jetbrains.anko.imageResource

private const val ARG_PARAM = "ARG_PARAM"

class MirroringGuideTwoFragment : Fragment() {
    /**
     * Stays 0 when arguments are missing, which selects the first step.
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
        // A new binding is made each time the view is created, so it points at the view that
        // onCreateView returns.
        binding = FragmentMirrorGuideBinding.inflate(layoutInflater)
        when (position) {
            0 -> {
                binding.tvFirstDescription.text = getString(R.string.pc_first_guide_description)
                binding.ivFirstDrawable.imageResource = R.drawable.ic_guide_pc1
            }
            1 -> {
                binding.tvFirstDescription.text = getString(R.string.pc_sec_guide_description)
                binding.ivFirstDrawable.imageResource = R.drawable.ic_guide_pc2
            }
            else -> {
                binding.tvFirstDescription.text = getString(R.string.pc_third_guide_description)
                binding.ivFirstDrawable.imageResource = R.drawable.ic_guide_pc3
            }
        }
        return binding.root
    }

    companion object {

        @JvmStatic
        fun newInstance(position: Int) =
            MirroringGuideTwoFragment().apply {
                // The index travels in the arguments Bundle because Android restores a fragment's
                // arguments when it re-creates the fragment, but it does not keep constructor
                // parameters.
                arguments = Bundle().apply {
                    putInt(ARG_PARAM, position)
                }
            }
    }
}
