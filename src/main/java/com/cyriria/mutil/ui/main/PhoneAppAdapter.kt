/*
 * Binds each PhoneApp into a grid cell with its name, size and icon. Items without appInfo return
 * early, which leaves the cell's views untouched.
 */
package com.cyriria.mutil.ui.main

import app.list.PhoneApp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyriria.mutil.R

class PhoneAppAdapter : BaseQuickAdapter<PhoneApp, BaseViewHolder>(R.layout.V1) {
    override fun convert(holder: BaseViewHolder, item: PhoneApp) {
        val app = item.appInfo ?: return
        holder.setText(R.id.Fg, app.name)
        holder.setText(R.id.uh, item.size)
        holder.setImageDrawable(R.id.t7, app.icon)
    }
}
