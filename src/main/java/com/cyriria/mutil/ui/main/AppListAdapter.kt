/*
 * Shows AppDetail rows in a RecyclerView: each row is inflated from R1 and bound by
 * AppViewHolder.bind with itemClick and itemLongClick, which are lateinit and must be set before
 * the first bind.
 */
package com.cyriria.mutil.ui.main

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model2.AppDetail
import com.cyriria.mutil.R

class AppListAdapter(val context: Context) : RecyclerView.Adapter<AppViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    lateinit var itemLongClick: (AppDetail) -> Unit
    var items: ArrayList<AppDetail>? = null
        set(value) {
            field = value
            // Setting a new list, even null, redraws all rows; null counts as zero items.
            notifyDataSetChanged()
        }

    lateinit var itemClick: (AppDetail) -> Unit

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    fun moveItem(fromPos: Int, toPos: Int) {
        items?.let {
            // For example, moving 0 to 2 in [A, B, C] gives [B, C, A].
            val temp = it.removeAt(fromPos)
            it.add(toPos, temp)
            notifyItemMoved(fromPos, toPos)
        }
    }

    override fun onBindViewHolder(holder: AppViewHolder, position: Int) {
        holder.bind(items!![position], itemClick, itemLongClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder {
        return AppViewHolder(inflater.inflate(R.layout.R1, parent, false))
    }
}
