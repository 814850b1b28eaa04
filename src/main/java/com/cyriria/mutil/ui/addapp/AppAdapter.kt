/*
 * Feeds two pages to a ViewPager2: AddAppFragment at position 0 and AddLocalAppFragment at
 * position 1. getFragments swaps in whichever of these the activity's FragmentManager currently
 * holds.
 */
package com.cyriria.mutil.ui.addapp

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyriria.mutil.ui.base.BaseFragment

class AppAdapter(
    private val activity: FragmentActivity) : FragmentStateAdapter(activity) {

    private val fragments: ArrayList<BaseFragment> = arrayListOf(
            AddAppFragment(),
            AddLocalAppFragment()
    )

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    fun getFragments(): ArrayList<BaseFragment> {
        // After the activity is recreated, this makes callers get the attached fragment instances
        // instead of the ones made at construction.
        activity.supportFragmentManager.fragments.forEach { f ->
            when (f) {
                is AddAppFragment -> fragments[0] = f
                is AddLocalAppFragment -> fragments[1] = f
            }
        }
        return fragments
    }

    fun getActivity(): FragmentActivity {
        return activity
    }

}
