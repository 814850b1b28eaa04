/*
 * Lists AppDetail items in rows inflated from one layout, and lets each FakeAppViewHolder fill its
 * row and attach the click listener held here.
 */
package com.cyriria.mutil.ui.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyriria.mutil.R
import com.cyriria.mutil.ui.app.viewholder.FakeAppViewHolder
import app.model2.AppDetail

class FakeAppAdapter(val context: Context) : RecyclerView.Adapter<FakeAppViewHolder>() {

    private val inflater = LayoutInflater.from(context)

    var items: List<AppDetail>? = null

    var itemClickListener: ((AppDetail) -> Unit)? = null

    override fun getItemCount(): Int {
        // A null list shows no rows. Assigning items does not notify the adapter, so callers must
        // refresh it themselves.
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: FakeAppViewHolder, position: Int) {
        holder.bind(items!![position], itemClickListener)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FakeAppViewHolder {
        val v = inflater.inflate(R.layout.M1, parent, false)
        return FakeAppViewHolder(v)
    }
}
