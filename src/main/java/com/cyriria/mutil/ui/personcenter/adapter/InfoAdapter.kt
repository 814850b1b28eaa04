/*
 * Fills each InfoData row of the b2 layout with a relative creation time, a title and one or two
 * content lines.
 */
package com.cyriria.mutil.ui.personcenter.adapter

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyriria.mutil.R
import app.model.InfoData

class InfoAdapter(infoData: ArrayList<InfoData>) :
    BaseQuickAdapter<InfoData, BaseViewHolder>(R.layout.b2, infoData) {
    override fun convert(holder: BaseViewHolder, item: InfoData) {
        // The text is relative to now, so rebinding the same item can change it.
        holder.setText(R.id.b7, TimeUtils.getFriendlyTimeSpanByNow(item.createTime))
        holder.setText(R.id.hi, item.title)
        holder.setText(R.id.Wg, item.content1)
        // the optional detail line is hidden when there is no text for it
        if (item.content2.isNullOrEmpty()) {
            holder.setGone(R.id.Xg,true)
        }else{
            // Rows are reused, so a view hidden for one item must be made visible again here.
            holder.setVisible(R.id.Xg,true)
            holder.setText(R.id.Xg, item.content2)
        }
    }
}
