/*
 * Shows a list of AccountSettingItem rows, inflating each row from R.layout.v1 and passing the
 * item, its position and the current clickListener to AccountSettingViewHolder.bind. The listener
 * receives a position and a requested selected state, and both setter methods store it in the same
 * field.
 */
package com.cyriria.mutil.ui.accountsetting

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyriria.mutil.R

/**
 * 账号设置Adapter
 */
class AccountSettingAdapter(val context: Context, val data: List<AccountSettingItem>) :
    RecyclerView.Adapter<AccountSettingViewHolder>() {

    private val inflater = LayoutInflater.from(context)

    /**
     * This field is read only when a row is bound, so rows bound before a listener is set keep the
     * earlier value until they are bound again.
     */
    var clickListener: ((Int, Boolean) -> Unit?)? = null

    fun setCheckListener(listener: (Int, Boolean) -> Unit) {
        clickListener = listener
    }

    fun setOnItemSelectedListener(listener: (Int, Boolean) -> Unit) = setCheckListener(listener)

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: AccountSettingViewHolder, position: Int) {
        holder.bind(data[position], position, clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountSettingViewHolder {
        val view = inflater.inflate(R.layout.v1, parent, false)
        return AccountSettingViewHolder(view)
    }

}
