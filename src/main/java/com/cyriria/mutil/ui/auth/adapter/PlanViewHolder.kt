/*
 * Binds one Plan to the item_plan layout through view binding: the background follows hasSelected,
 * the texts show the name and formatted amount, and a tap hands the plan to the adapter's
 * callback.
 */
package com.cyriria.mutil.ui.auth.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import com.cyriria.mutil.R
import com.cyriria.mutil.data.model.Plan
import com.cyriria.mutil.databinding.ItemPlanBinding

class PlanViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
    LayoutContainer {

    private val binding = ItemPlanBinding.bind(containerView)

    fun bind(plan: Plan, clickItem: (plan: Plan) -> Unit) {

        binding.layoutFirst.setBackgroundResource(
            if (plan.hasSelected) R.drawable.bg_plan_selected else R.drawable.bg_plan_unselected
        )

        binding.textViewFirst.text = plan.name

        binding.textViewSecond.text = String.format(
            itemView.context.getString(R.string.plan_amount_format),
            plan.amount
        )

        // The listener is replaced on every bind, so a recycled row reports the plan it now shows.
        itemView.setOnClickListener {
            clickItem.invoke(plan)
        }
    }
}
