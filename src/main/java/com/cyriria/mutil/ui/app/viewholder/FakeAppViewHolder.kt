/*
 * Fills one app row with the AppDetail's icon and label, plus a status label and icon that show
 * whether a custom name is set. A custom icon is loaded from its URL only when the fake-app flag
 * is on and the URL is non-empty. Taps on the click area pass the row's data to the listener.
 */
package com.cyriria.mutil.ui.app.viewholder

import kotlinx.android.extensions.LayoutContainer as ViewContainer
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cyriria.mutil.R
import com.cyriria.mutil.databinding.ItemFakeAppBinding
import app.model2.AppDetail

class FakeAppViewHolder(override val containerView: View) :
    RecyclerView.ViewHolder(containerView), ViewContainer {

    private val binding = ItemFakeAppBinding.bind(containerView)

    fun bind(
        data: AppDetail,
        listener: ((AppDetail) -> Unit)?,
    ) {
        // 设置应用图标和名称
        binding.appIcon.setImageDrawable(data.icon)
        binding.appName.setText(data.label)

        // 设置状态标签（显示默认文本或自定义名称）
        val labelText = data.customAppName
        // Null and empty custom names both count as unset and get the default string and icon.
        if (labelText.isNullOrEmpty()) {
            binding.label.setText(R.string.n1)
            binding.statusIcon.setImageResource(R.drawable.j4)
        } else {
            binding.label.setText(data.customAppName)
            binding.statusIcon.setImageResource(R.drawable.l4)
        }

        // 根据是否有自定义图标来设置显示
        if (data.fakeAppEnable) {
            val imageUrl = data.fakeAppIconUrl
            if (!imageUrl.isNullOrEmpty()) {
                // 使用 Glide 加载自定义图标
                Glide.with(binding.customIcon.context)
                    .load(imageUrl)
                    .into(binding.customIcon)
            } else {
                // 没有图标 URL 时也显示默认状态
                binding.customIcon.setImageResource(R.drawable.k4)
            }
        } else {
            // 没有自定义图标时显示默认图片
            binding.customIcon.setImageResource(R.drawable.k4)
        }

        // 设置点击事件
        binding.clickArea.setOnClickListener {
            // The listener and data are captured on each bind, so a recycled row reports the item
            // it was last bound to.
            listener?.invoke(data)
        }
    }
}
