/*
 * Fills one row of an app update list from an AppUpdateInfo. Rows without a download URL hide the
 * version details and show a disabled button. Rows with one show the old and new versions and pass
 * the info to the optional click callback.
 */
package com.cyriria.mutil.ui.personcenter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import com.cyriria.mutil.R
import com.cyriria.mutil.databinding.ItemAppUpdateListBinding
import app.model.AppUpdateInfo

class AppUpdateViewHolder(override val containerView: View) :
    RecyclerView.ViewHolder(containerView), LayoutContainer {

    private val binding = ItemAppUpdateListBinding.bind(containerView)

    fun bind(info: AppUpdateInfo, onClick: ((AppUpdateInfo) -> Unit)?) = with(binding) {
        iconImageView.setImageDrawable(info.icon)
        sizeTextView.text = info.name
        if (info.downloadUrl == null) {
            contentLayout.visibility = View.INVISIBLE
            updateButton.isEnabled = false
            updateButton.setText(R.string.n0)
        } else {
            contentLayout.visibility = View.VISIBLE
            // Each version is shown as its name, then a dot, then its code, so name 2.1 and code
            // 30 give 2.1.30.
            versionTextView.text = "当前版本: ${info.oldVersionName}.${info.oldVersionCode}"
            titleTextView.text = "最新版本: ${info.newVersionName}.${info.newVersionCode}"
            updateButton.isEnabled = true
            updateButton.setText(R.string.o0)
            updateButton.setOnClickListener {
                onClick?.invoke(info)
            }
        }
    }
}
