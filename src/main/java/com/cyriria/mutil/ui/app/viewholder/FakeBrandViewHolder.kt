/*
 * Fills one row with an app's icon and label, plus its device setting as "BRAND MODEL" when the
 * config is valid, or fixed not-set text otherwise.
 */
package com.cyriria.mutil.ui.app.viewholder

import container.ViewContainer
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cyriria.mutil.databinding.ItemFakeBrandListBinding
import app.model2.AppDetail

class FakeBrandViewHolder(override val containerView: View) :
    RecyclerView.ViewHolder(containerView), ViewContainer {

    private val binding = ItemFakeBrandListBinding.bind(containerView)

    fun bind(data: AppDetail) {
        binding.icon.setImageDrawable(data.icon)
        binding.name.setText(data.label)
        val config = data.deviceConfig
        // A null config counts as invalid, because null == true is false.
        if (config?.isValid == true) {
            binding.detail.text =
                config.getValue("BRAND") + " " + config.getValue("MODEL")
        } else {
            binding.detail.setText("未设置")
        }
    }
}
