/*
 * Shows one bottom-navigation tab as an inflated layout with a title and an icon. setData stores
 * the tab's data and must run before any refresh call, because data is lateinit and reading it
 * earlier throws. refresh compares the given current index with the tab's own index to choose the
 * selected or unselected icon and title colour.
 */
package com.cyriria.mutil.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyriria.mutil.R

class SABottomTab : ConstraintLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_bottom_tab, this)

        titleView = findViewById(R.id.txt_bottom_title)
        iconView = findViewById(R.id.img_bottom_icon)
    }

    private lateinit var data: BottomTabData

    private val titleView: AppCompatTextView
    private val iconView: AppCompatImageView

    fun setData(tabData: BottomTabData, currentIndex: Int) {
        this.data = tabData
        refresh(currentIndex)
    }

    fun refresh(currentIndex: Int) {
        // Tabs whose type is not 0 skip every update, so their title and icon stay as inflated.
        if (data.type != 0) {
            return
        }

        titleView.text = data.title
        val textColor: String
        if (currentIndex == data.index) {
            iconView.setImageResource(data.selectedIconRes)
            textColor = "#181818"
        } else {
            iconView.setImageResource(data.unselectedIconRes)
            textColor = "#D7D7D7"
        }

        titleView.setTextColor(Color.parseColor(textColor))
    }

}
