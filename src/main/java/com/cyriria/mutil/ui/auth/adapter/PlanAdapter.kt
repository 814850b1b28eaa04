/*
 * Feeds a nullable list of Plan items into a RecyclerView and keeps one selection. A tap stores
 * the plan as selectedPlan, clears hasSelected on every plan, flags the tapped one and redraws all
 * rows.
 */
package com.cyriria.mutil.ui.auth.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyriria.mutil.R
import com.cyriria.mutil.data.model.Plan

class PlanAdapter(val context: Context) : RecyclerView.Adapter<PlanViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    var plans: List<Plan>? = null

    var selectedPlan: Plan? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanViewHolder {
        val view = inflater.inflate(R.layout.item_plan, parent, false)
        return PlanViewHolder(view)
    }

    override fun getItemCount(): Int {
        // A null list shows zero rows, so bind is reached only once plans is set.
        return plans?.size ?: 0
    }

    override fun onBindViewHolder(holder: PlanViewHolder, position: Int) {
        holder.bind(plans!![position]) {
            it.also { plan ->
                selectedPlan = plan
            }
            plans?.forEach { it.hasSelected = false }
            selectedPlan?.hasSelected = true
            // Every row is rebound so that old highlights lose their selected background.
            notifyDataSetChanged()
        }
    }

}
