package com.cyriria.mutil.ui.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyriria.mutil.ui.personcenter.PersonCenterFragment

class MainPagerAdapter(val activity: FragmentActivity) : FragmentStateAdapter(activity) {
    val personCenterFragment = PersonCenterFragment()
    /**
     * Fragments are built once and handed out by fixed position 0 to 3. personCenterFragment is
     * kept as a field so that callers can reach that same instance.
     */
    val fragments = arrayListOf<Fragment>(
        MainFragment.newInstance(
            false
        ),
        MainFragment.newInstance(
            true
        ),
        AppListFragment(),
        personCenterFragment
    )

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
