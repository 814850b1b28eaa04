/*
 * Shows a list of strings in a bottom sheet and reports which row was tapped. The constructor
 * inflates the custom layout, finds the header views and the list, and attaches a TextItemAdapter
 * whose click handler closes the sheet and then passes the position to itemClick. show opens the
 * sheet as the layout defines it. showWithIconAndTitle first fills in the icon and title and makes
 * the header visible, so it is the call to use when a header is wanted.
 */
package com.cyriria.mutil.widgets.dialog

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyriria.mutil.R

/**
 * 选择弹窗
 */
class ItemPickerDialog(
    val context: Context,
    val items: List<String>,
    val highlightFirst: Boolean,
    val itemClick: (position: Int) -> Unit,
) {
    val dialog: MaterialDialog = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))
    val header: View
    val icon: AppCompatImageView
    val title: AppCompatTextView

    init {
        // Clearing the default background means only the custom layout's own background is drawn.
        dialog.view.background = null
        dialog.customView(
            R.layout.V0,
            noVerticalPadding = true
        )
        // getCustomView only works once customView has set the layout, so these lookups must stay
        // after that call.
        val customView = dialog.getCustomView()
        header = customView.findViewById(R.id.G3)
        icon = customView.findViewById(R.id.I7)
        title = customView.findViewById(com.cyriria.mjfs.R.id.tv_title)
        val recyclerView = customView.findViewById<RecyclerView>(com.cyriria.mjfs.R.id.rv_list)
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        val adapter = TextItemAdapter(items, highlightFirst)
        // The position is the index into items and is passed on unchanged.
        adapter.setOnItemClickListener { _, _, position ->
            onItemClicked(adapter, null, position)
        }
        recyclerView.adapter = adapter
        customView.findViewById<View>(R.id.w2).setOnClickListener { view ->
            onCloseClick(view)
        }
    }

    private fun onItemClicked(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        // The sheet is dismissed before itemClick runs, so the callback never sees it still open.
        dialog.dismiss()
        itemClick(position)
    }

    private fun onCloseClick(view: View?) {
        dialog.dismiss()
    }

    fun show() {
        dialog.show {
            cornerRadius(16F)
        }
    }

    // 显示带有图标与标题的头部样式
    fun showWithIconAndTitle(drawable: Drawable?, title: String) {
        this.icon.setImageDrawable(drawable)
        this.title.text = title
        // Only this method makes the header visible; a plain show leaves it as the layout sets it.
        this.header.visibility = View.VISIBLE
        dialog.show {
            cornerRadius(16F)
        }
    }
}
