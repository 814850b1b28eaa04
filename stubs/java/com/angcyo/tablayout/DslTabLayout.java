package com.angcyo.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import com.angcyo.tablayout.delegate2.ViewPager2Delegate;

/**
 * Stand-in for angcyo's DslTabLayout (JitPack only, not served here): a horizontal row of tab
 * views, its child views. Tapping a tab shows that page of the pager it is set up with, and the
 * tab of the page shown is the selected one.
 */
public class DslTabLayout extends LinearLayout {
    private ViewPager2Delegate viewPagerDelegate;

    public DslTabLayout(Context context) {
        this(context, null);
    }

    public DslTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setupViewPager(ViewPager2Delegate viewPagerDelegate) {
        this.viewPagerDelegate = viewPagerDelegate;
        for (int i = 0; i < getChildCount(); i++) {
            final int index = i;
            getChildAt(i).setOnClickListener(v -> this.viewPagerDelegate.onSetCurrentItem(index));
        }
        onPageSelected(viewPagerDelegate.onGetCurrentItem());
    }

    public void onPageSelected(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }
}
