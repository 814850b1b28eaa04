/*
 * Supplies the add-app ViewPager2 with two fixed pages: AddAppFragment at position 0 and
 * AddLocalAppFragment at position 1. Both are created once along with the adapter and are returned
 * by position.
 */
package com.cyriria.mutil.ui.addapp

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyriria.mutil.ui.base.BaseFragment

class AppTabAdapter(val activity: FragmentActivity) : FragmentStateAdapter(activity) {

    val fragments = arrayListOf<BaseFragment>(
        AddAppFragment(),
        AddLocalAppFragment()
    )

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

}
