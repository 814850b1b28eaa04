/*
 * Fills each U1 row from a PhoneApp, setting its name, size text and icon.
 */
package com.cyriria.mutil.ui.main

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.list.PhoneApp
import com.cyriria.mutil.R

class AppItemAdapter : BaseQuickAdapter<PhoneApp, BaseViewHolder>(R.layout.U1) {


    override fun convert(holder: BaseViewHolder, item: PhoneApp) {
        // With a null appInfo nothing is set, so the row keeps its earlier contents.
        item.appInfo?.let { appInfo ->
            holder.setText(com.cyriria.mjfs.R.id.tv_app, appInfo.name)
            holder.setText(R.id.nh, item.size)
            holder.setImageDrawable(com.cyriria.mjfs.R.id.iv_app, appInfo.icon)
        }
    }
}
