/*
 * Lists LocalAddApp items with the item_local_apk layout, sets the name and icon of each, and
 * sends row taps to onApkClick.
 */
package com.cyriria.mutil.ui.addapp

import android.view.View
import app.list.LocalAddApp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyriria.mutil.R

class AddLocalAppAdapter :
    BaseQuickAdapter<LocalAddApp, BaseViewHolder>(R.layout.item_local_apk) {

    /**
     * Must be assigned before any row is tapped; reading an unset lateinit throws.
     */
    lateinit var onApkClick: (LocalAddApp) -> Unit


    override fun convert(holder: BaseViewHolder, item: LocalAddApp) {
        holder.setText(R.id.tv_apk_name, item.name)
        holder.setImageDrawable(R.id.iv_apk_icon, item.drawable)

        holder.getView<View>(R.id.layout_apk_item).setOnClickListener {
            onApkClick(item)
        }
    }
}
