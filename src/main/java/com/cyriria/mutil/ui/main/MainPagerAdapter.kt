package com.cyriria.mutil.ui.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyriria.mutil.ui.personcenter.PersonCenterFragment

class MainPagerAdapter(val activity: FragmentActivity) : FragmentStateAdapter(activity) {
    val personCenterFragment = restored(3) as? PersonCenterFragment ?: PersonCenterFragment()
    /**
     * Fragments are built once and handed out by fixed position 0 to 3. personCenterFragment is
     * kept as a field so that callers can reach that same instance. After the activity is
     * recreated, the pager shows the pages the system restored, so those are kept here instead.
     */
    val fragments = arrayListOf<Fragment>(
        restored(0) ?: MainFragment.newInstance(
            false
        ),
        restored(1) ?: MainFragment.newInstance(
            true
        ),
        restored(2) ?: AppListFragment(),
        personCenterFragment
    )

    /** The page the pager added under its tag ("f" and the item id, which is the position). */
    private fun restored(position: Int) = activity.supportFragmentManager.findFragmentByTag("f$position")

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
