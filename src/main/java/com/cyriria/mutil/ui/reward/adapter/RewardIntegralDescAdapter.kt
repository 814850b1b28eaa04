/*
 * Binds each RewardIntegralDescData item, in list order, into one row of the list, writing its
 * name and value into two text views of the row layout.
 */
package com.cyriria.mutil.ui.reward.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyriria.mutil.R
import com.cyriria.mutil.data.model.RewardIntegralDescData
import java.util.ArrayList

class RewardIntegralDescAdapter(datas: ArrayList<RewardIntegralDescData>) :
    BaseQuickAdapter<RewardIntegralDescData, BaseViewHolder>(R.layout.Q1, datas) {

    override fun convert(holder: BaseViewHolder, item: RewardIntegralDescData) {
        holder.setText(R.id.vh, item.name)
        holder.setText(R.id.uh, item.value)
    }
}
