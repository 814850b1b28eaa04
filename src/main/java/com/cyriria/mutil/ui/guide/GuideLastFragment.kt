/*
 * Last guide page: it inflates its layout through view binding and then wires the clicks. The
 * first button leaves the guide for the main tab screen. The second text opens the protocol screen
 * over the guide.
 */
package com.cyriria.mutil.ui.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cyriria.mutil.databinding.FragmentGuideLastBinding
import com.cyriria.mutil.ui.main.MainTabActivity
import com.cyriria.mutil.ui.personcenter.ShowProtocolActivity

/**
 * 需求：引导三页
 */
class GuideLastFragment : Fragment() {

    companion object Factory {
        fun newInstance(): GuideLastFragment {
            return GuideLastFragment()
        }
    }

    private lateinit var binding: FragmentGuideLastBinding

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding is assigned here and read in onViewCreated, which the framework calls after this
        // method returns.
        binding = FragmentGuideLastBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.secondButton.setOnClickListener { ignoreClick(it) }
        binding.firstButton.setOnClickListener { onEnterClick(it) }
        binding.secondText.setOnClickListener { onProtocolClick(it) }
    }

    private fun ignoreClick(view: View) {
    }

    private fun onEnterClick(view: View) {
        enterMainAndFinish()
    }

    private fun onProtocolClick(view: View) {
        // The guide activity is not finished here, so back from the protocol screen returns to
        // this page.
        ShowProtocolActivity
                .ProtocolLauncher
                .start(requireActivity())
    }

    private fun enterMainAndFinish() {
        MainTabActivity
                .MainTabLauncher
                .start(requireContext())
        // Finishing the host activity after starting MainTabActivity removes the guide from the
        // back stack, so back from the main screen does not return to it.
        requireActivity().finish()
    }
}
