/*
 * Hosts the guide pages: setupContent puts a GuidePagerAdapter on the ViewPager and ties a
 * CirclePageIndicator to it. Page changes reach this activity through the indicator, and
 * onPageSelected hides the indicator on page position 2. GuideEndFragment ends the flow by
 * finishing this activity.
 */
package com.cyriria.mutil.ui.guide

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.SizeUtils
import com.cyriria.mutil.R
import com.viewpagerindicator.CirclePageIndicator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GuideActivity : Hilt_GuideActivity(), ViewPager.OnPageChangeListener {

    override fun getLayoutId(): Int {
        return R.layout.T
    }

    override fun setupContent() {
        super.setupContent()

        val pagerAdapter = GuidePagerAdapter(supportFragmentManager)
        findViewById<ViewPager>(R.id.Ni).adapter = pagerAdapter
        findViewById<CirclePageIndicator>(R.id.X6).apply {
            setViewPager(this@GuideActivity.findViewById<ViewPager>(R.id.Ni))
            // Registered on the indicator, which forwards the pager's page events to this
            // activity.
            setOnPageChangeListener(this@GuideActivity)
            strokeColor = Color.parseColor("#BBBBBB")
            fillColor = ContextCompat.getColor(this@GuideActivity, R.color.w0)
            // 5dp converted to pixels for the current screen density.
            radius = SizeUtils.dp2px(5F).toFloat()
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // Positions are zero-based, so this is the third page; swiping back to any other page
        // shows the indicator again.
        if (position == 2) { // Hide indicator in end page
            findViewById<CirclePageIndicator>(R.id.X6).visibility = View.INVISIBLE
        } else {
            findViewById<CirclePageIndicator>(R.id.X6).visibility = View.VISIBLE
        }
    }

    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity, GuideActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
