/*
 * Fills one list row from an AppDetail with its icon, display name, lock indicator and two click
 * targets. The name is customAppName, or else the label followed by userId when userId is
 * non-zero, so label Chat with userId 10 shows Chat10. Because a holder is rebound each time it is
 * reused, every bind overwrites all of these views.
 */
package com.cyriria.mutil.ui.main

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.model2.AppDetail
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.cyriria.mutil.AppLogger
import com.cyriria.mutil.databinding.ItemMainListBinding
import kotlinx.android.extensions.LayoutContainer

class MainListViewHolder(
    override val containerView: View
) : RecyclerView.ViewHolder(containerView), LayoutContainer {
    private var binding = ItemMainListBinding.bind(containerView)

    fun bind(
        data: AppDetail,
        click: ((AppDetail) -> Unit),
        longClick: (AppDetail) -> Unit
    ) {
        // Cancels any Glide load still pending from this holder's previous item, so a late
        // download cannot overwrite the new icon.
        Glide.with(binding.appIcon.context).clear(binding.appIcon)
        if (data.fakeAppEnable) {
            val imgPath = data.fakeAppIconUrl
            // The remote icon is used only when the fake app is enabled and its URL is non-empty.
            // Every other case falls back to the item's own drawable.
            if (!imgPath.isNullOrEmpty()) {
                AppLogger.debug("You image path: ${data.fakeAppIconUrl}")
                Glide.with(binding.appIcon.context)
                    .load(data.fakeAppIconUrl)
                    .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(12f)))
                    .into(binding.appIcon)
            } else {
                binding.appIcon.setImageDrawable(data.icon)
            }
        } else {
            binding.appIcon.setImageDrawable(data.icon)
        }
        //name
        binding.appName.text = data.customAppName
            ?: ("${data.label ?: ""}${if (data.userId != 0) data.userId.toString() else ""}")

        //lock
        binding.lockIcon.setVisibility(if (!data.enabled) View.INVISIBLE else View.VISIBLE)

        //点击和长按
        itemView.setOnClickListener { v -> click.invoke(data) }
        // A tap on the whole row fires click, while only the menu button fires the long-click
        // callback.
        binding.menuButton.setOnClickListener { v -> longClick.invoke(data) }
    }
}
