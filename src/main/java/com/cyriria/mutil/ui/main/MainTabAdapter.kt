/*
 * Supplies ViewPager2 with four pages created once with the adapter: two MainFragment variants,
 * the phone app list and the person center. createFragment returns these stored instances rather
 * than new ones, and personCenterFragment stays reachable as a field.
 */
package com.cyriria.mutil.ui.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyriria.mutil.ui.personcenter.PersonCenterFragment

class MainTabAdapter(val activity: FragmentActivity) :
    FragmentStateAdapter(activity) {
    val personCenterFragment = PersonCenterFragment()
    val fragments = arrayListOf<Fragment>(
        MainFragment.newInstance(false),
        MainFragment.newInstance(true),
        PhoneAppFragment(),
        personCenterFragment
    )

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int = fragments.size
}
