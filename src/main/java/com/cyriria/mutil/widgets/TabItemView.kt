/*
 * A single bottom-bar tab that holds a TabItem set by bind and restyles its title and icon for the
 * current selection index through updateState. Call bind before updateState, because updateState
 * reads the lateinit data.
 */
package com.cyriria.mutil.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyriria.mutil.R

class TabItemView : ConstraintLayout {

    private val titleView: AppCompatTextView
    private val iconView: AppCompatImageView
    /**
     * Stores views found by id; lookups that miss are not stored.
     */
    val viewCache: MutableMap<Int, View> = mutableMapOf()

    // 保存当前状态
    private lateinit var data: TabItem

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val view = LayoutInflater.from(context).inflate(R.layout.z0, this)
        titleView = view.findViewById(R.id.Ie)
        iconView = view.findViewById(R.id.He)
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

    // 绑定 TabItem 数据 + 当前索引
    fun bind(item: TabItem, selectedIndex: Int) {
        data = item
        updateState(selectedIndex)
    }

    // 根据当前选中状态更新样式
    fun updateState(selectedIndex: Int) {
        // Non-zero types keep whatever the inflated layout shows; title, icon and colour are set
        // only for type 0.
        if (data.type != 0) return

        titleView.setText(data.title)
        // A match on data.index picks selectedIcon with dark text; any other index picks
        // unselectedIcon with light grey text.
        val (icon, textColor) = if (selectedIndex == data.index) {
            data.selectedIcon to "#181818"
        } else {
            data.unselectedIcon to "#D7D7D7"
        }

        iconView.setImageResource(icon)
        titleView.setTextColor(Color.parseColor(textColor))
    }
}
