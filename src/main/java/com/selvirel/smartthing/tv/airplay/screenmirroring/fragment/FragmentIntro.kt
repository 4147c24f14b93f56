/*
 * Builds one page of a guide pager. The factory stores the page index in the fragment's arguments,
 * and onCreateView reads it back to choose the header, image, guide lines and analytics event for
 * that page. The view binding exists only between onCreateView and onDestroyView.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.selvirel.smartthing.tv.airplay.screenmirroring.R
import com.selvirel.smartthing.tv.airplay.screenmirroring.common.Common
import com.selvirel.smartthing.tv.airplay.screenmirroring.databinding.FragmentIntroBinding

class FragmentIntro : Fragment() {
    private var _binding: FragmentIntroBinding? = null
    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView; reading it
     * after _binding is cleared throws.
     */
    private val binding get() = _binding!!


    /**
     * Page index; it stays 0, the first page, when no arguments were set, as with the plain
     * constructor.
     */
    private var mPosition = 0
    companion object {
        /**
         * Preferred way to create a page: the index sits in the arguments Bundle, which is
         * restored with the fragment after recreation.
         */
        fun newInstance(position: Int): FragmentIntro {
            val f = FragmentIntro()
            val b = Bundle(1)
            b.putInt("position", position)

            f.arguments = b
            return f
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding= FragmentIntroBinding.inflate(layoutInflater)
        if (arguments != null) {
            mPosition = requireArguments().getInt("position")
        }
        // Pages 0 and 2 fill three guide lines, but page 1 fills only two, so tvGuide3 keeps its
        // layout text. Any other index leaves the layout as inflated and logs no event.
        when (mPosition) {
            0 ->{
                Common.logEventFirebase(requireContext(), "guide1")
                binding.tvUserGuide.text = getString(R.string.user_guide)
                binding.ivImage.setImageResource(R.drawable.ic_guide_one_drawable)
                binding.tvGuide1.text = getString(R.string.make_sure_your_tv)
                binding.tvGuide2.text = getString(R.string.enable_selvirel)
                binding.tvGuide3.text = getString(R.string.click_the_select_button)
            }
            1 ->{
                Common.logEventFirebase(requireContext(), "guide2")
                binding.tvUserGuide.text = getString(R.string.help)
                binding.ivImage.setImageResource(R.drawable.ic_guide_two_drawable)
                binding.tvGuide1.text = getString(R.string.screen_casting)
                binding.tvGuide2.text = getString(R.string.in_some_device)

            }
            2 ->{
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
        // Drops the binding so that the fragment, which can outlive its view, keeps no reference
        // to the destroyed view tree.
        _binding = null
    }
}
