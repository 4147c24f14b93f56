/*
 * Shows one of three intro guide pages, picked by an integer position that newInstance stores in
 * the fragment arguments under "position". onCreateView reads that position, logs a matching
 * analytics event and fills the title, picture and guide lines for that page. The view binding is
 * held only between onCreateView and onDestroyView.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.activity.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.selvirel.smartthing.tv.airplay.screenmirroring.R
import com.selvirel.smartthing.tv.airplay.screenmirroring.common.Common
import com.selvirel.smartthing.tv.airplay.screenmirroring.databinding.FragmentIntroBinding

class FragmentIntro: Fragment() {
    private var mPosition = 0
    private var _binding: FragmentIntroBinding? = null
    /**
     * Throws if read while _binding is null, so use it only between onCreateView and
     * onDestroyView.
     */
    private val binding: FragmentIntroBinding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentIntroBinding.inflate(layoutInflater)
        // With no arguments, mPosition keeps its default 0 and the first guide page is shown.
        arguments?.let {
            mPosition = requireArguments().getInt("position")
        }

        // A position outside 0..2 matches no branch, so no event is logged and the layout keeps
        // its default texts and image.
        when (mPosition) {
            0 -> {
                Common.logEventFirebase(requireContext(), "guide1")
                binding.tvUserGuide.text = getString(R.string.user_guide)
                binding.ivImage.setImageResource(R.drawable.ic_guide_one_drawable)
                binding.tvGuide1.text = getString(R.string.make_sure_your_tv)
                binding.tvGuide2.text = getString(R.string.enable_selvirel)
                binding.tvGuide3.text = getString(R.string.click_the_select_button)
            }
            // Page 1 sets only two guide lines, so tvGuide3 keeps whatever text the layout gives
            // it.
            1 -> {
                Common.logEventFirebase(requireContext(), "guide2")
                binding.tvUserGuide.text = getString(R.string.help)
                binding.ivImage.setImageResource(R.drawable.ic_guide_two_drawable)
                binding.tvGuide1.text = getString(R.string.screen_casting)
                binding.tvGuide2.text = getString(R.string.in_some_device)
            }
            // Page 2 repeats the guide lines of page 0 under a different title and image.
            2 -> {
                Common.logEventFirebase(requireContext(), "guide3")
                binding.tvUserGuide.text = getString(R.string.new_update)
                binding.ivImage.setImageResource(R.drawable.ic_update_drawable)
                binding.tvGuide1.text = getString(R.string.make_sure_your_tv)
                binding.tvGuide2.text = getString(R.string.enable_selvirel)
                binding.tvGuide3.text = getString(R.string.click_the_select_button)
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }

    companion object {
        /**
         * The position is passed through arguments so it can be read again in onCreateView, e.g.
         * newInstance(1) builds the help page.
         */
        fun newInstance(position: Int): FragmentIntro {
            val instance = FragmentIntro()
            val bundle = Bundle()
            bundle.putInt("position",position)
            instance.arguments = bundle
            return instance
        }
    }
}
