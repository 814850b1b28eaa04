package com.cyriria.mutil.ui.personcenter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import a4.c
import com.cyriria.mutil.databinding.ItemUmengSharedBinding
import model.OptionItem

class ShareViewHolder(
    private val containerView: View
) : RecyclerView.ViewHolder(containerView), c {

    private val binding = ItemUmengSharedBinding.bind(containerView)

    override fun a(): View = containerView

    fun bind(data: OptionItem, position: Int, click: (Int) -> Unit) {
        binding.label.text = data.title
        // iconRes goes straight to setImageResource with no zero check.
        binding.icon.setImageResource(data.iconRes)
        // A tap reports the position captured when bind ran.
        itemView.setOnClickListener {
            click.invoke(position)
        }
    }

}
