/*
 * Fills each integral rule row with the item's name and value, each in its own text view. The base
 * adapter calls convert once for each row it binds.
 */
package com.cyriria.mutil.ui.reward.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyriria.mutil.R
import com.cyriria.mutil.data.model.RewardIntegralDescData

/**
 * 积分规则
 */
class RewardIntegralAdapter(datas: ArrayList<RewardIntegralDescData>) :
    BaseQuickAdapter<RewardIntegralDescData, BaseViewHolder>(R.layout.item_reward_integral, datas) {
    override fun convert(holder: BaseViewHolder, item: RewardIntegralDescData) {
        holder.setText(R.id.txt_reward_integral_desc, item.name)
        holder.setText(R.id.txt_reward_desc, item.value)
    }
}
