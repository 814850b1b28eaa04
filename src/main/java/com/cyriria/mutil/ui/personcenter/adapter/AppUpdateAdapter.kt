/*
 * Binds AppUpdateInfo rows into a RecyclerView, inflating each row from the H1 layout and passing
 * the item and the shared listener to AppUpdateViewHolder.bind.
 */
package com.cyriria.mutil.ui.personcenter.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyriria.mutil.R
import com.cyriria.mutil.ui.personcenter.viewholder.AppUpdateViewHolder
import app.model.AppUpdateInfo

class AppUpdateAdapter(val context: Context) :
    RecyclerView.Adapter<AppUpdateViewHolder>() {
    /**
     * Changing or replacing items does not notify the adapter, so the caller must refresh it.
     */
    var items: ArrayList<AppUpdateInfo> = arrayListOf()
    /**
     * This is read at bind time, so setting it later reaches only rows bound afterwards.
     */
    var listener: ((AppUpdateInfo) -> Unit)? = null

    override fun getItemCount() = this.items.size

    override fun onBindViewHolder(holder: AppUpdateViewHolder, position: Int) {
        holder.bind(items[position], listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppUpdateViewHolder {
        val view = LayoutInflater.from(context).inflate(
            R.layout.H1,
            parent,
            false
        )
        return AppUpdateViewHolder(view)
    }

}
