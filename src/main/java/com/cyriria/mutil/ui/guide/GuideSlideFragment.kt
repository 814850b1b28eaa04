/*
 * One guide page configured by four resource ids. newInstance stores them in the fragment
 * arguments, onCreate reads them back into fields, and onViewCreated applies each to its view.
 * Arguments survive the framework re-creating the fragment, so the page rebuilds with the same
 * content. Zero means unset: getInt returns 0 for a missing key, and each view step is skipped
 * then, leaving the layout's own value.
 */
package com.cyriria.mutil.ui.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.cyriria.mutil.R

class GuideSlideFragment : Fragment() {

    companion object {

        private const val ARG_MAIN_COLOR = "main_color"
        private const val ARG_TITLE_TEXT = "title_text"
        private const val ARG_CONTENT_TEXT = "content_text"
        private const val ARG_BG_DRAWABLE = "bg_drawable"

        /**
         * All four parameters are resource ids, not resolved colors, strings or drawables.
         */
        fun newInstance(
            @ColorRes mainColor: Int,
            @StringRes titleTextRes: Int,
            @StringRes contentTextRes: Int,
            @DrawableRes backgroundRes: Int
        ): GuideSlideFragment {
            val fragment = GuideSlideFragment()
            val args = Bundle()
            args.putInt(ARG_MAIN_COLOR, mainColor)
            args.putInt(ARG_TITLE_TEXT, titleTextRes)
            args.putInt(ARG_CONTENT_TEXT, contentTextRes)
            args.putInt(ARG_BG_DRAWABLE, backgroundRes)
            // Values go into arguments because the framework re-creates fragments through the
            // no-argument constructor.
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Zero until onCreate reads the arguments; zero is treated as "not set".
     */
    @ColorRes
    private var mainColor = 0

    @StringRes
    private var titleTextRes = 0

    @StringRes
    private var contentTextRes = 0

    @DrawableRes
    private var backgroundRes = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        // Without arguments, for example when built directly instead of through newInstance, every
        // field stays 0 and onViewCreated changes nothing.
        if (args != null) {
            mainColor = args.getInt(ARG_MAIN_COLOR)
            titleTextRes = args.getInt(ARG_TITLE_TEXT)
            contentTextRes = args.getInt(ARG_CONTENT_TEXT)
            backgroundRes = args.getInt(ARG_BG_DRAWABLE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // No parent is passed, so the root's layout parameters from XML are dropped.
        return inflater.inflate(R.layout.p1, null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (titleTextRes != 0) {
            requireView().findViewById<TextView>(R.id.ai).setText(titleTextRes)
        }

        if (contentTextRes != 0) {
            requireView().findViewById<TextView>(R.id.Og).setText(contentTextRes)
        }

        if (mainColor != 0) {
            // Resolves the color resource id to an actual color before applying it.
            val color = ContextCompat.getColor(requireContext(), mainColor)
            requireView().findViewById<RelativeLayout>(R.id.vc).setBackgroundColor(color)
        }

        if (backgroundRes != 0) {
            // Set as the view background rather than its image, so the drawable is drawn to the
            // view's bounds.
            requireView().findViewById<ImageView>(R.id.E7).setBackgroundResource(backgroundRes)
        }
    }
}
