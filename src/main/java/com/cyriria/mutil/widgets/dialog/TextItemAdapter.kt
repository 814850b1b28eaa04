/*
 * Puts each string into one text view per row of the picker list and chooses the row background
 * from the row's position.
 */
package com.cyriria.mutil.widgets.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyriria.mutil.R

class TextItemAdapter(
    list: List<String>,
    val highlightFirst: Boolean
) : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.J1,
    list.toMutableList()
) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.E2, item)
        holder.setBackgroundResource(
            R.id.E2, if (holder.adapterPosition == 0 && !highlightFirst) {
                R.drawable.c1
            } else {
                R.drawable.d1
            }
        )
    }
}
