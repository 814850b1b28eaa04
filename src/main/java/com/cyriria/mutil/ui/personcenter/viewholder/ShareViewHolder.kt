/*
 * Binds one share option, setting its title and icon from an OptionItem and reporting the position
 * passed to bind when the row is tapped.
 */
package com.cyriria.mutil.ui.personcenter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import com.cyriria.mutil.databinding.ItemUmengSharedBinding
import model.OptionItem

class ShareViewHolder(
    override val containerView: View
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    private val binding = ItemUmengSharedBinding.bind(containerView)

    fun bind(data: OptionItem, position: Int, click: (Int) -> Unit) {
        binding.label.text = data.title
        binding.icon.setImageResource(data.iconRes)
        // Each bind replaces the previous listener, so a recycled row reports its newest position.
        itemView.setOnClickListener {
            click.invoke(position)
        }
    }

}
