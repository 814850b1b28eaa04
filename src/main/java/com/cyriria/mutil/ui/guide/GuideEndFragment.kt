/*
 * Final guide page: one button opens MainTabActivity and finishes the hosting activity, a text
 * link opens the user protocol, and a third button has an empty listener.
 */
package com.cyriria.mutil.ui.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cyriria.mutil.R
import com.cyriria.mutil.ui.main.MainTabActivity
import com.cyriria.mutil.ui.personcenter.ShowProtocolActivity

class GuideEndFragment : Fragment() {

    companion object {

        fun create(): GuideEndFragment {
            return GuideEndFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent, so the root's layout parameters from XML are not applied.
        return inflater.inflate(R.layout.o1, null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        requireView().findViewById<Button>(R.id.Z2).setOnClickListener {
        }

        requireView().findViewById<Button>(R.id.W2).setOnClickListener {
            openMainAndFinish()
        }

        requireView().findViewById<TextView>(R.id.ci).setOnClickListener {
            ShowProtocolActivity.launchUserProtocol(requireActivity())
        }
    }

    private fun openMainAndFinish() {
        MainTabActivity.start(requireContext())
        // Finishing after starting the main screen keeps the guide out of the back stack.
        requireActivity().finish()
    }
}
