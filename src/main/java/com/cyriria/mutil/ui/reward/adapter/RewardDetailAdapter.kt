/*
 * Binds each reward detail record to a row of item_reward_detail, showing its message, a time
 * relative to now and its coin count. The base adapter calls convert once for each row it binds.
 */
package com.cyriria.mutil.ui.reward.adapter

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyriria.mutil.R
import com.cyriria.mutil.data.model.RewardDetail

/**
 * 奖励积分详情
 */
class RewardDetailAdapter(datas: ArrayList<RewardDetail>) :
    BaseQuickAdapter<RewardDetail, BaseViewHolder>(R.layout.item_reward_detail, datas) {

    override fun convert(holder: BaseViewHolder, item: RewardDetail) {
        holder.setText(R.id.txt_reward_detail_name, item.message)
        // The time is only set when createDate exists. Otherwise the time view is cleared.
        if (item.createDate != null) {
            holder.setText(R.id.txt_reward_time, TimeUtils.getFriendlyTimeSpanByNow(item.createDate))
        } else {
            holder.setText(R.id.txt_reward_time, "")
        }
        holder.setText(R.id.txt_reward_detail_count, item.coin.toString())
    }
}
