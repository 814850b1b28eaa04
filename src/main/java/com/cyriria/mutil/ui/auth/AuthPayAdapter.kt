/*
 * Binds each AuthPayItem to a list row, setting its icon and label and choosing one of two
 * indicator drawables from its selected flag.
 */
package com.cyriria.mutil.ui.auth

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyriria.mutil.R

internal class AuthPayAdapter(list: ArrayList<AuthPayItem>) : BaseQuickAdapter<AuthPayItem, BaseViewHolder>(R.layout.I1, list) {

    override fun convert(holder: BaseViewHolder, item: AuthPayItem) {
        holder.setImageResource(R.id.t7, item.payRes)
        holder.setText(R.id.zf, item.payType)
        holder.setImageResource(R.id.xf, if (item.selected) R.drawable.d5 else R.drawable.f5)
    }
}
