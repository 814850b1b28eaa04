/*
 * Feeds a ViewPager a fixed set of two theme preview images, inflating one item_theme page for
 * each position. instantiateItem returns the page view itself as the page's key object. That is
 * why isViewFromObject compares by equality and destroyItem casts the key back to a View to remove
 * it.
 */
package com.cyriria.mutil.ui.theme

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.cyriria.mutil.R

class ThemeAdapter(private val context: Context) : PagerAdapter() {

    private val imageResIds = arrayListOf(R.drawable.theme_preview_1, R.drawable.theme_preview_2)

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun getCount(): Int {
        return imageResIds.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_theme, container, false)
        val imageView = view.findViewById<ImageView>(R.id.iv_content)
        imageView.setImageResource(imageResIds[position])
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
