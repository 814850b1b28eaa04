package com.angcyo.tablayout.delegate2;

import androidx.viewpager2.widget.ViewPager2;
import com.angcyo.tablayout.DslTabLayout;

/** Stand-in for DslTabLayout's ViewPager2 link (see DslTabLayout): keeps tab and page together. */
public class ViewPager2Delegate extends ViewPager2.OnPageChangeCallback {
    private final ViewPager2 viewPager;
    private final DslTabLayout dslTabLayout;

    public ViewPager2Delegate(ViewPager2 viewPager, DslTabLayout dslTabLayout) {
        this.viewPager = viewPager;
        this.dslTabLayout = dslTabLayout;
        // Unlike the library's delegate, this one does not call setupViewPager on the tab layout,
        // so the caller has to.
        viewPager.registerOnPageChangeCallback(this);
    }

    public int onGetCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public void onSetCurrentItem(int toIndex) {
        viewPager.setCurrentItem(toIndex);
    }

    @Override
    public void onPageSelected(int position) {
        if (dslTabLayout != null) {
            dslTabLayout.onPageSelected(position);
        }
    }
}
