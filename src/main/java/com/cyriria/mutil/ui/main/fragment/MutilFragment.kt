package com.cyriria.mutil.ui.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cyriria.mutil.R
import com.cyriria.mutil.databinding.FragmentMutilBinding

/**
 * A simple [Fragment] subclass.
 * Use the [MutilFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class MutilFragment : Fragment() {
    private var param: String? = null
    private lateinit var binding: FragmentMutilBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without newInstance, arguments is null and param stays null.
        arguments?.let {
            // The key must match the one written in newInstance.
            param = it.getString("param1")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMutilBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textView.text = param
    }
    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment MutilFragment.
         * @param param1 Parameter 1.
         */
        @JvmStatic
        fun newInstance(param1: String) =
            MutilFragment().apply {
                // The value travels in arguments so the framework can restore it when it recreates
                // the fragment. A constructor field would be lost then.
                arguments = Bundle().apply {
                    putString("param1", param1)
                }
            }
    }
}
