/*
 * Binds one person-centre function row: its name, an optional icon, and a click that reports the
 * row's position through an optional callback.
 */
package com.cyriria.mutil.ui.personcenter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import com.cyriria.mutil.databinding.ItemPersonCenterFunctionBinding
import app.model.PersonCenterItemData

class PersonCenterViewHolder(override val containerView: View) :
    RecyclerView.ViewHolder(containerView), LayoutContainer {

    private val binding = ItemPersonCenterFunctionBinding.bind(containerView)

    fun bind(data: PersonCenterItemData, position: Int, onClick: ((Int) -> Unit)?) = with(binding) {
        textView.text = data.functionName
        // A resId of zero or below means no icon, and the image is removed from layout with GONE.
        if (data.resId > 0) {
            imageView.setImageResource(data.resId)
            imageView.visibility = View.VISIBLE
        } else {
            imageView.visibility = View.GONE
        }
        itemView.setOnClickListener {
            // Reports the position passed to bind, not one read at click time.
            onClick?.invoke(position)
        }
    }

}
