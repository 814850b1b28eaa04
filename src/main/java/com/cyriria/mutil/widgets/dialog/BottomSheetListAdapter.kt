/*
 * Renders each string of a bottom-sheet list as a text row and chooses the row background from its
 * adapter position.
 */
package com.cyriria.mutil.widgets.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyriria.mutil.R

class BottomSheetListAdapter(list: MutableList<String>, val showHeader: Boolean) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_bottom_sheet_list, list) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.txt_bottom_sheet_item_content, item)
        // Without a header, the first item takes the top background
        val resId = if (holder.adapterPosition == 0) {
            if (showHeader) {
                R.drawable.bg_bottom_sheet_item
            } else {
                R.drawable.bg_bottom_sheet_item_top
            }
        } else {
            // Every row after position 0 gets the plain background, whether or not showHeader is
            // set.
            R.drawable.bg_bottom_sheet_item
        }
        holder.setBackgroundResource(R.id.txt_bottom_sheet_item_content, resId)
    }
}
