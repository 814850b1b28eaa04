/*
 * Shows one selectable advice chip whose text is fixed at construction and whose selected state
 * lives in the holder itself rather than coming from a bind call. Each click flips that state and
 * swaps the text colour and background between two colour and drawable pairs, starting from the
 * unselected look.
 */
package com.cyriria.mutil.ui.personcenter.viewholder

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import com.cyriria.mutil.R
import com.cyriria.mutil.databinding.ItemAdviseChipBinding

class AdviseViewHolder(
    override val containerView: View,
    val content: String,
    val key: String
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    /**
     * Public so callers can read the chip's state; it starts false to match the background set in
     * init.
     */
    var selected = false

    private val binding = ItemAdviseChipBinding.bind(containerView)

    init {
        binding.chipTextView.text = content
        itemView.setBackgroundResource(R.drawable.U2)
        itemView.setOnClickListener { view ->
            selected = selected.not()
            if (selected) {
                binding.chipTextView.setTextColor(
                    ContextCompat.getColor(
                        containerView.context, R.color.y0
                    )
                )
                itemView.setBackgroundResource(R.drawable.V2)
            } else {
                binding.chipTextView.setTextColor(
                    ContextCompat.getColor(
                        containerView.context, R.color.q0
                    )
                )
                itemView.setBackgroundResource(R.drawable.U2)
            }
        }
    }

}
