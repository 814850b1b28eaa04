/*
 * Lists AppDetail items in rows that show each app's brand and model setting, and reports a tapped
 * row's item through itemClickListener.
 */
package com.cyriria.mutil.ui.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyriria.mutil.R
import com.cyriria.mutil.ui.app.viewholder.FakeBrandViewHolder
import app.model2.AppDetail

class FakeBrandAdapter(val context: Context) : RecyclerView.Adapter<FakeBrandViewHolder>() {

    private val inflater = LayoutInflater.from(context)

    var items: List<AppDetail>? = null

    var itemClickListener: ((AppDetail) -> Unit)? = null

    override fun getItemCount(): Int {
        // A null list shows no rows. Assigning items does not notify the adapter, so callers must
        // refresh it themselves.
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: FakeBrandViewHolder, position: Int) {
        holder.bind(items!![position])
        holder.itemView.setOnClickListener {
            // itemClickListener is read only when the row is tapped, so a listener assigned after
            // binding still receives clicks.
            itemClickListener?.invoke(items!![position])
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FakeBrandViewHolder {
        val v = inflater.inflate(R.layout.O1, parent, false)
        return FakeBrandViewHolder(v)
    }
}
