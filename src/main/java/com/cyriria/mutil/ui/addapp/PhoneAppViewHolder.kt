package com.cyriria.mutil.ui.addapp

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.list.PhoneApp
import com.cyriria.mutil.R
import kotlinx.android.extensions.LayoutContainer

class PhoneAppViewHolder(override val containerView: View) :
    RecyclerView.ViewHolder(containerView), LayoutContainer {


    private fun showCount(count: Int) {
        containerView.findViewById<TextView>(R.id.Eg).text = "$count"
    }

    /**
     * One row control passes true and the other passes false. The count is then reread from
     * phoneApp, so the label shows whatever number the listener left.
     */
    fun bind(phoneApp: PhoneApp, clickListener: (PhoneApp, Boolean) -> Unit) {
        phoneApp.firstCase
        val number = phoneApp.number
        showCount(number)
        // When info is null, name and icon are cleared in this call.
        phoneApp.appInfo?.let { appInfo ->
            containerView.findViewById<TextView>(R.id.Dg).text = appInfo.name.toString()
            containerView.findViewById<ImageView>(R.id.s7).setImageDrawable(appInfo.icon)
        } ?: run {
            containerView.findViewById<TextView>(R.id.Dg).text = ""
            containerView.findViewById<ImageView>(R.id.s7).setImageDrawable(null)
        }
        containerView.findViewById<LinearLayout>(R.id.t8).setOnClickListener {
            clickListener.invoke(phoneApp, true)
            showCount(phoneApp.number)
        }
        containerView.findViewById<LinearLayout>(R.id.w8).setOnClickListener {
            clickListener.invoke(phoneApp, false)
            showCount(phoneApp.number)
        }
    }
}
