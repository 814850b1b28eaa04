/*
 * Shows a list of OptionItem rows from the d2 layout; a tap on a row reports that row's position
 * through listener.
 */
package com.cyriria.mutil.ui.personcenter.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyriria.mutil.R
import com.cyriria.mutil.ui.personcenter.viewholder.ShareViewHolder
import i1.OptionItem

class ShareAdapter(private val context: Context, private val datas: List<OptionItem>) :
    RecyclerView.Adapter<ShareViewHolder>() {
    /**
     * The bind callback looks this up on each tap, so it can be set or replaced after rows are
     * bound.
     */
    var listener: ((Int) -> Unit)? = null

    override fun getItemCount() = datas.size

    override fun onBindViewHolder(holder: ShareViewHolder, position: Int) {
        // The lambda captures the position from bind time and passes it on unchanged.
        holder.bind(datas[position], position) {
            listener?.invoke(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.d2, parent, false)
        return ShareViewHolder(view)
    }

}
