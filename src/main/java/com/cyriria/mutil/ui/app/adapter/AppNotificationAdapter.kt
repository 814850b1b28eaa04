/*
 * Binds AppDetail items into rows with an icon, a name and a SwitchButton. Each user toggle is
 * reported through onToggleListener with the row's item and its new checked state.
 */
package com.cyriria.mutil.ui.app.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyriria.mutil.R
import com.cyriria.mutil.widgets.SwitchButton
import app.model2.AppDetail

/**
 * 应用通知管理列表适配器
 */
class AppNotificationAdapter :
        BaseQuickAdapter<AppDetail, BaseViewHolder>(R.layout.G1, null) {

    /**
     * 通知开关切换回调
     * 参数1: 当前项的应用数据
     * 参数2: 是否启用通知
     */
    var onToggleListener: ((AppDetail, Boolean) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: AppDetail) {
        // 1. 设置应用图标
        holder.setImageDrawable(R.id.t7, item.icon)

        // 2. 设置应用名称（优先显示自定义名称）
        val displayName = item.customAppName ?: item.label
        holder.setText(R.id.Kg, displayName)

        // 3. 设置开关状态并绑定事件
        val switchBtn = holder.getView<SwitchButton>(R.id.kd)

        // 设置开关初始状态
        switchBtn.setOnCheckedChangeListener { _, _ -> }
        // The listener is swapped for a no-op before the state is restored from item.running. If
        // setChecked notifies listeners, this keeps the old callback or the previous item from
        // seeing the restore as a user toggle.
        switchBtn.setChecked(item.running)

        // 监听开关切换事件
        switchBtn.setOnCheckedChangeListener { _, isChecked ->
            // 回调通知外部开关状态变化
            onToggleListener?.invoke(item, isChecked)
        }
    }
}
