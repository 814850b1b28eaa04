/*
 * Picks an icon for each exchange row by searching the item's title for a duration word. The
 * limit-time badge is shown only when one of those words is found.
 */
package com.cyriria.mutil.ui.reward.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyriria.mutil.R
import com.cyriria.mutil.data.model.RewardExchangeData

class RewardExchangeAdapter(datas: ArrayList<RewardExchangeData>) :
    BaseQuickAdapter<RewardExchangeData, BaseViewHolder>(R.layout.item_reward_exchange, datas) {
    override fun convert(holder: BaseViewHolder, item: RewardExchangeData) {
        var imgResId: Int
        // The branches are tested in order and the first match wins, so a title containing both 终身
        // and 年 gets the lifetime icon. A title with none of the three words gets the default icon
        // and a hidden badge.
        when {
            item.title.contains("终身") -> {
                imgResId = R.drawable.ic_reward_exchange_lifetime
                holder.setVisible(R.id.iv_limit_time, true)
            }
            item.title.contains("年") -> {
                imgResId = R.drawable.ic_reward_exchange_year
                holder.setVisible(R.id.iv_limit_time, true)
            }
            item.title.contains("月") -> {
                imgResId = R.drawable.ic_reward_exchange_month
                holder.setVisible(R.id.iv_limit_time, true)
            }
            else -> {
                imgResId = R.drawable.ic_reward_exchange_default
                holder.setVisible(R.id.iv_limit_time, false)
            }
        }
        // Every branch above assigns imgResId, so it always holds a drawable here.
        holder.setImageResource(R.id.iv_reward_exchange_icon, imgResId)
    }
}
