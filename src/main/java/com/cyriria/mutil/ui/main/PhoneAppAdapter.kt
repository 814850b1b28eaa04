package com.cyriria.mutil.ui.main

import appinfo.AppInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyriria.mutil.R

class PhoneAppAdapter : BaseQuickAdapter<AppInfo, BaseViewHolder>(R.layout.V1) {
    override fun convert(holder: BaseViewHolder, item: AppInfo) {
        // Items whose installedApp() is null bind nothing.
        val app = item.installedApp() ?: return
        holder.setText(R.id.Fg, app.label())
        holder.setText(R.id.uh, item.summary())
        holder.setImageDrawable(R.id.t7, app.icon())
    }
}
