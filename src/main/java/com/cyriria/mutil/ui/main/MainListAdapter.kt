/*
 * Backs a RecyclerView with a mutable list of AppDetail items. It inflates one row per item and
 * hands each holder the two click callbacks. Assigning items redraws every row, while moveItem
 * reorders the list in place and reports a single move. Both callbacks must be set before the
 * first bind.
 */
package com.cyriria.mutil.ui.main

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model2.AppDetail
import com.cyriria.mutil.R

class MainListAdapter(val context: Context) :
        RecyclerView.Adapter<MainListViewHolder>() {
    private val inflater = LayoutInflater.from(context)
    lateinit var itemClick: ((AppDetail) -> Unit)
    lateinit var itemLongClick: ((AppDetail) -> Unit)

    var items: ArrayList<AppDetail>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    fun moveItem(from: Int, to: Int) {
        items?.apply {
            // Removing first shifts the later indices, so to counts in the shortened list: moving
            // 0 to 2 in [a,b,c] gives [b,c] and then [b,c,a].
            val item = removeAt(from)
            add(to, item)
            notifyItemMoved(from, to)
        }
    }

    override fun onBindViewHolder(holder: MainListViewHolder, position: Int) {
        holder.bind(items!![position], itemClick, itemLongClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainListViewHolder {
        val view = inflater.inflate(R.layout.S1, parent, false)
        return MainListViewHolder(view)
    }
}
