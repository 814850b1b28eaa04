/*
 * Bottom navigation bar that inflates its own layout and paints the tab container white with a
 * NotchEdgeTreatment top edge. populateTabs builds and binds one TabItemView per TabItem inside a
 * child row. A click on a type-0 tab updates selectIndex, restyles every stored view through
 * notifySelectionChanged and then calls onTabSelected. The centre button only forwards to
 * centerClick.
 */
package com.cyriria.mutil.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.cyriria.mutil.R

class SABottomBar : LinearLayoutCompat {

    private val tabContainer: LinearLayoutCompat
    /**
     * Holds the selected tab's TabItem.index value, not its position in the list.
     */
    var selectIndex: Int = 0
    /**
     * Stores views found by id; lookups that miss are not stored, so they are searched again on
     * each call.
     */
    val viewCache: MutableMap<Int, View> = mutableMapOf()
    var tabViews = arrayListOf<TabItemView>()

    // 回调：点击底部选项卡
    var onTabSelected: ((position: Int) -> Unit)? = null

    // 回调：点击中间按钮
    var centerClick: (() -> Unit)? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        // Lets child views draw outside this layout's bounds.
        clipChildren = false
        val view = LayoutInflater.from(context).inflate(R.layout.y0, this)
        tabContainer = view.findViewById(com.cyriria.mjfs.R.id.ll_background)
        val shapeModel = ShapeAppearanceModel.builder()
            .setTopEdge(NotchEdgeTreatment(SizeUtils.dp2px(17f).toFloat())).build()
        val shapeDrawable = MaterialShapeDrawable(shapeModel)
        shapeDrawable.setTint(Color.parseColor("#FFFFFF"))

        tabContainer.background = shapeDrawable
        view.findViewById<View>(R.id.W0).setOnClickListener {
            centerClick?.invoke()
        }
    }

    fun clearViews() {
        viewCache.clear()
    }

    fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    // 初始化底部选项卡
    @SuppressLint("RestrictedApi")
    fun populateTabs(datas: List<TabItem>, selectIndex: Int) {
        // Tabs are appended to R.id.u8, which must exist and be a LinearLayoutCompat. tabViews is
        // never cleared here, so a second call adds to the first set.
        this.selectIndex = selectIndex
        datas.forEach { data ->
            val tabItem = TabItemView(context).apply {
                layoutParams = LinearLayoutCompat.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    SizeUtils.dp2px(50f),
                    1f
                )
            }
            // Only type-0 tabs get a click listener. Other types are added and bound but cannot be
            // selected, and TabItemView.updateState leaves them unstyled.
            when (data.type) {
                0 -> {
                    findCachedView(R.id.u8).apply {
                        (this as LinearLayoutCompat).addView(tabItem)
                    }
                    tabItem.bind(data, this.selectIndex)
                    tabViews.add(tabItem)
                    tabItem.setOnClickListener {
                        // Clicking the tab that is already selected does nothing. For example,
                        // with 0 selected, a click on tab 2 sets selectIndex to 2, restyles all
                        // tabs and then reports 2.
                        if (data.index != this.selectIndex) {
                            this.selectIndex = data.index
                            notifySelectionChanged()
                        }
                    }
                }

                else -> {
                    findCachedView(R.id.u8).apply {
                        (this as LinearLayoutCompat).addView(tabItem)
                    }
                    tabItem.bind(data, this.selectIndex)
                    tabViews.add(tabItem)
                }
            }
        }
    }

    private fun notifySelectionChanged() {
        // Restyling runs before the callback, so a listener already sees the new visual state.
        tabViews.forEach { it.updateState(selectIndex) }
        onTabSelected?.invoke(selectIndex)
    }
}
