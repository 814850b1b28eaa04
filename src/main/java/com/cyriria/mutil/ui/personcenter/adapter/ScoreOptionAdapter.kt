/*
 * Binds a fixed list of ScoreOption entries to TextIconViewHolder rows inflated from
 * item_score_option. Whatever int a holder passes to its callback goes to the single listener set
 * through setOnItemClickListener.
 */
package com.cyriria.mutil.ui.personcenter.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.TextIconViewHolder
import app.model.ScoreOption
import com.cyriria.mutil.R

/**
 * The options of ChoiceDialog; a tap reports the option's position.
 */
class ScoreOptionAdapter(private val context: Context, private val datas: List<ScoreOption>) :
    RecyclerView.Adapter<TextIconViewHolder>() {
    private var listener: ((Int) -> Unit)? = null

    fun setOnItemClickListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    override fun getItemCount() = datas.size

    override fun onBindViewHolder(holder: TextIconViewHolder, position: Int) {
        // The lambda reads listener at tap time, so a listener set after binding still gets taps.
        // With no listener set, taps are ignored.
        holder.bind(datas[position], position) { listener?.invoke(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextIconViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_score_option, parent, false)
        return TextIconViewHolder(view)
    }
}
