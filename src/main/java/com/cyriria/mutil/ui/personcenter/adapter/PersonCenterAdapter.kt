/*
 * Lists PersonCenterItemData rows from the U1 layout, handing each view holder the item, its
 * position and the shared listener.
 */
package com.cyriria.mutil.ui.personcenter.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyriria.mutil.R
import com.cyriria.mutil.ui.personcenter.viewholder.PersonCenterViewHolder
import app.model.PersonCenterItemData

class PersonCenterAdapter(context: Context, data: List<PersonCenterItemData>) :
    RecyclerView.Adapter<PersonCenterViewHolder>() {

    /**
     * Reassigning data does not notify the adapter; the caller must trigger a refresh for rows to
     * change.
     */
    var data: List<PersonCenterItemData> = data
    /**
     * This is read at bind time, so a listener set later reaches only rows bound afterwards.
     */
    var listener: ((Int) -> Unit)? = null
    private val inflater = LayoutInflater.from(context)
    override fun getItemCount() = this.data.size

    override fun onBindViewHolder(holder: PersonCenterViewHolder, position: Int) {
        holder.bind(data[position], position, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonCenterViewHolder {
        val view = inflater.inflate(R.layout.U1, parent, false)
        return PersonCenterViewHolder(view)
    }

}
