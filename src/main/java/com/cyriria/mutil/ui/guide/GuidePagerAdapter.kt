/*
 * Supplies the three guide pages to a pager, and only the visible page is resumed. Positions 0 and
 * 1 build GuideNormalFragment with the same color but their own texts and image, and any other
 * position gives GuideLastFragment.
 */
package com.cyriria.mutil.ui.guide

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.cyriria.mutil.R

/**
 * 需求：引导页适配器
 */
class GuidePagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * This count of 3 matches getItem: positions 0 and 1, and else covering position 2.
     */
    override fun getCount(): Int {
        return 3
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> GuideNormalFragment.newInstance(
                    R.color.Y,
                    R.string.t1,
                    R.string.q1,
                    R.drawable.U3
            )
            1 -> GuideNormalFragment.newInstance(
                    R.color.Y,
                    R.string.u1,
                    R.string.r1,
                    R.drawable.V3
            )
            else -> GuideLastFragment.newInstance()
        }
    }
}
