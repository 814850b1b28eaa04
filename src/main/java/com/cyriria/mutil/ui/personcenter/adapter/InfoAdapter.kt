package com.cyriria.mutil.ui.personcenter.adapter

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyriria.mutil.R
import i1.InfoItem

class InfoAdapter(infoData: ArrayList<InfoItem>) :
    BaseQuickAdapter<InfoItem, BaseViewHolder>(R.layout.b2, infoData) {
    override fun convert(holder: BaseViewHolder, item: InfoItem) {
        // The time is shown relative to now, so the label changes only when the row is rebound.
        holder.setText(R.id.b7, TimeUtils.getFriendlyTimeSpanByNow(item.time))
        holder.setText(R.id.hi, item.title)
        holder.setText(R.id.Wg, item.content)
        // the optional detail line is hidden when there is no text for it
        if (item.detail.isNullOrEmpty()) {
            holder.setGone(R.id.Xg,true)
        }else{
            // Visibility is set back explicitly because a recycled row may still have the line
            // hidden.
            holder.setVisible(R.id.Xg,true)
            holder.setText(R.id.Xg, item.detail)
        }
    }
}
