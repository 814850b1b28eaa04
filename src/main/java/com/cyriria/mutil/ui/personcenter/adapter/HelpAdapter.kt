/*
 * Shows HelpData entries from the Q1 layout; a tap on a row flips that entry's isHideContent flag
 * and redraws the whole list, so rows expand and collapse in place.
 */
package com.cyriria.mutil.ui.personcenter.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyriria.mutil.R
import com.cyriria.mutil.data.model.HelpData
import app.adapter2.HelpViewHolder

class HelpAdapter(private val context: Context) : RecyclerView.Adapter<HelpViewHolder>() {

    private val inflater = LayoutInflater.from(context)
    /**
     * Assigning a list redraws every row; null shows no rows.
     */
    var items: List<HelpData>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: HelpViewHolder, position: Int) {
        // The non-null assertion holds because getItemCount returns 0 while items is null, so no
        // row is bound then.
        holder.bind(items!![position], position) {
            it.isHideContent = !it.isHideContent
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HelpViewHolder {
        val view = inflater.inflate(R.layout.Q1, parent, false)
        return HelpViewHolder(view);
    }

}
