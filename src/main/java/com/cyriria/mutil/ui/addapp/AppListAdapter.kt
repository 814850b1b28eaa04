/*
 * Binds each LocalAddApp into a row showing its name and icon, and passes the item of a clicked
 * row to onApkClick.
 */
package com.cyriria.mutil.ui.addapp

import android.view.View
import app.list.LocalAddApp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyriria.mutil.R

class AppListAdapter : BaseQuickAdapter<LocalAddApp, BaseViewHolder>(R.layout.D1) {

    /**
     * Must be set before any row is clicked, because reading this lateinit property unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onApkClick: (LocalAddApp) -> Unit

    override fun convert(holder: BaseViewHolder, item: LocalAddApp) {
        holder.setText(com.cyriria.mjfs.R.id.tv_app, item.name)
        holder.setImageDrawable(com.cyriria.mjfs.R.id.iv_app, item.drawable)

        holder.getView<View>(R.id.oh).setOnClickListener {
            onApkClick.invoke(item)
        }
    }

}
