/*
 * Binds a numbered help entry whose body text and arrow icon depend on the entry's isHideContent
 * flag. A click only hands the entry to the callback and changes nothing in the holder, so the
 * view updates only when bind runs again.
 */
package com.cyriria.mutil.ui.personcenter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import com.cyriria.mutil.R
import com.cyriria.mutil.data.model.HelpData
import com.cyriria.mutil.databinding.ItemHelpCenterBinding

class HelpViewHolder(
    override val containerView: View
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    private val binding = ItemHelpCenterBinding.bind(containerView)

    fun bind(data: HelpData, position: Int, click: (HelpData) -> Unit) {
        // Numbering is one-based: position 0 shows as "1. " before the title.
        binding.titleTextView.text = "${position + 1}. ${data.title}"
        binding.contentTextView.text = data.content
        if (data.isHideContent) {
            binding.contentTextView.visibility = View.VISIBLE
            binding.arrowImageView.setImageResource(R.drawable.p1)
        } else {
            binding.contentTextView.visibility = View.GONE
            binding.arrowImageView.setImageResource(R.drawable.o1)
        }
        itemView.setOnClickListener {
            click.invoke(data)
        }
    }

}
