/*
 * One guide page whose color, title, content and background image are all given as resource ids.
 * newInstance puts the four ids in the arguments bundle, onCreate reads them back into fields, and
 * onViewCreated applies each to the bound views. A value of 0 means not given, so that view keeps
 * its layout default.
 */
package com.cyriria.mutil.ui.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.cyriria.mutil.databinding.FragmentGuideNormalBinding

/**
 * 需求：引导一页、二页
 */
class GuideNormalFragment : Fragment() {

    /**
     * These fields hold resource ids, not resolved values, and stay 0 when no argument was
     * supplied.
     */
    @ColorRes
    private var mainColor: Int = 0

    @StringRes
    private var titleText: Int = 0

    @StringRes
    private var contentText: Int = 0

    @DrawableRes
    private var bgDrawable: Int = 0

    companion object Factory {
        private const val KEY_MAIN_COLOR = "main_color"
        private const val KEY_TITLE_TEXT = "title_text"
        private const val KEY_CONTENT_TEXT = "content_text"
        private const val KEY_BG_DRAWABLE = "bg_drawable"

        /**
         * The ids travel in arguments rather than constructor parameters because the framework
         * keeps the arguments and uses the no-arg constructor when it recreates the fragment, so a
         * rebuilt page shows the same content.
         */
        fun newInstance(@ColorRes mainColor: Int,
                        @StringRes titleText: Int,
                        @StringRes contentText: Int,
                        @DrawableRes bgDrawable: Int): GuideNormalFragment {
            val fragment = GuideNormalFragment()
            val bundle = Bundle()
            bundle.putInt(KEY_MAIN_COLOR, mainColor)
            bundle.putInt(KEY_TITLE_TEXT, titleText)
            bundle.putInt(KEY_CONTENT_TEXT, contentText)
            bundle.putInt(KEY_BG_DRAWABLE, bgDrawable)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: FragmentGuideNormalBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With null arguments all four fields stay 0, and every check in onViewCreated leaves the
        // layout untouched.
        arguments?.let {
            mainColor = it.getInt(KEY_MAIN_COLOR, 0)
            titleText = it.getInt(KEY_TITLE_TEXT, 0)
            contentText = it.getInt(KEY_CONTENT_TEXT, 0)
            bgDrawable = it.getInt(KEY_BG_DRAWABLE, 0)
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGuideNormalBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Zero is not a valid resource id, so it works as the unset marker for each of the four
        // values.
        if (titleText != 0) {
            binding.secondText.setText(titleText)
        }
        if (contentText != 0) {
            binding.firstText.setText(contentText)
        }
        if (mainColor != 0) {
            // mainColor is a color resource id, so it must be resolved to an ARGB value against
            // the context before it is passed to setBackgroundColor.
            val color = ContextCompat.getColor(
                    requireContext(),
                    mainColor
            )
            binding.contentLayout.setBackgroundColor(color)
        }
        if (bgDrawable != 0) {
            binding.imageView.setBackgroundResource(bgDrawable)
        }
    }
}
