/*
 * Fills one recycled account-setting row from an AccountSettingItem, showing or hiding the title,
 * icon, avatar, subtitle, action button, divider and second image for each item. Every branch sets
 * visibility both ways, so state left over from a previously bound item does not carry into the
 * next one. Clicks go back to the adapter's listener as a position and a selected flag. A row with
 * an action reports only from its action view, sending the flipped state, while a row without one
 * reports false when the whole row is clicked. The holder never writes isSelected, so the button's
 * look changes only when bind runs again with updated data.
 */
package com.cyriria.mutil.ui.accountsetting

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.cyriria.mutil.R
import com.cyriria.mutil.databinding.ItemAccountSettingBinding
import kotlinx.android.extensions.LayoutContainer

/**
 * 账号设置ViewHolder
 */
class AccountSettingViewHolder(override val containerView: View) :
    RecyclerView.ViewHolder(containerView), LayoutContainer {

    private val binding: ItemAccountSettingBinding = ItemAccountSettingBinding.bind(containerView)

    fun bind(data: AccountSettingItem, position: Int, listener: ((Int, Boolean) -> Unit?)?) {
        // A row with an action has its row click cleared, so only the action view responds.
        // Setting null on each bind also drops a listener left over from a recycled row.
        itemView.setOnClickListener(if (data.hasAction) null else View.OnClickListener { onDeselectClick(listener, position, it) })
        // titleResId takes priority over title. With neither, the title becomes INVISIBLE rather
        // than GONE, so it keeps its space in the layout.
        when {
            data.titleResId != null -> {
                binding.titleTextView.setText(data.titleResId)
                binding.titleTextView.visibility = View.VISIBLE
            }
            data.title != null -> {
                binding.titleTextView.setText(data.title)
                binding.titleTextView.visibility = View.VISIBLE
            }
            else -> {
                binding.titleTextView.visibility = View.INVISIBLE
            }
        }
        if (data.iconResId != null) {
            binding.firstImageView.setImageResource(data.iconResId)
            binding.firstImageView.visibility = View.VISIBLE
        } else {
            binding.firstImageView.visibility = View.GONE
        }

        // A non-null imageUrl is loaded through Glide with CircleCrop, so it appears as a circle.
        // The ?: branch runs only when imageUrl is null, because this let block returns Unit
        // rather than null.
        data.imageUrl?.let {
            Glide.with(itemView.context)
                .load(it)
                .transform(CircleCrop())
                .into(binding.thirdImageView)
            binding.thirdImageView.visibility = View.VISIBLE
        }?: let {
            binding.thirdImageView.visibility = View.GONE
        }
        if (data.subtitle != null) {
            binding.subtitleTextView.setText(data.subtitle)
            binding.subtitleTextView.visibility = View.VISIBLE
        } else {
            binding.subtitleTextView.visibility = View.GONE
        }
        // Each state sets the background, text and colour together, so a recycled row never mixes
        // the selected and unselected looks.
        if (data.hasAction) {
            binding.actionTextView.visibility = View.VISIBLE
            binding.actionTextView.setOnClickListener { onToggleClick(listener, position, data, it) }
            if (data.isSelected) {
                binding.actionTextView.setBackgroundResource(R.drawable.C3)
                binding.actionTextView.setText(data.selectedActionText)
                binding.actionTextView
                    .setTextColor(ContextCompat.getColor(containerView.context, R.color.q0))
            } else {
                binding.actionTextView.setBackgroundResource(R.drawable.G3)
                binding.actionTextView.setText(data.unselectedActionText)
                binding.actionTextView
                    .setTextColor(ContextCompat.getColor(containerView.context, R.color.y0))
            }
        } else {
            binding.actionTextView.visibility = View.GONE
        }
        binding.dividerView.visibility = if (data.showDivider) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.secondImageView.visibility = if (data.showSecondImage) View.VISIBLE else View.GONE
    }

    private fun onToggleClick(
        listener: ((Int, Boolean) -> Unit?)?,
        position: Int,
        data: AccountSettingItem,
        view: View
    ) {
        // Reports the opposite of the state shown at bind time. For example, an item bound with
        // isSelected false sends (position, true).
        listener?.invoke(position, !data.isSelected)
    }

    private fun onDeselectClick(listener: ((Int, Boolean) -> Unit?)?, position: Int, it: View) {
        // A row click on a row without an action always reports false for that position.
        listener?.invoke(position, false)
    }

}
