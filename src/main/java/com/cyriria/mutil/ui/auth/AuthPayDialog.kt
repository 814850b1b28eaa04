/*
 * Shows a bottom sheet listing pay options and reports the chosen option's type through callback.
 * The init block inflates the custom layout, wires the confirm and cancel buttons and hands
 * payItems to an AuthPayAdapter. Tapping a row moves the selected flag from selectedItem to the
 * tapped item, so one item stays marked. Confirm passes selectedItem.type to callback and then
 * dismisses, while cancel only dismisses. callback is read only at confirm time, so it must be set
 * before the user confirms.
 */
package com.cyriria.mutil.ui.auth

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyriria.mutil.R

class AuthPayDialog(val context: Activity) {
    val dialog = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))

    /** Receives the type of the selected pay item when the user confirms. */
    var callback: ((Int) -> Unit)? = null

    private val recyclerView: RecyclerView
    /**
     * This starts as the list's only entry and is already selected, so confirming without any tap
     * reports type 0.
     */
    private var selectedItem = AuthPayItem(0, true, "支付宝支付", R.drawable.F4)
    private var payItems = arrayListOf(
            selectedItem
    )

    init {
        dialog.customView(viewRes = R.layout.T0, noVerticalPadding = true).cornerRadius(16f)
        val contentView = dialog.getCustomView()
        recyclerView = contentView.findViewById(R.id.Oc)
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        contentView.findViewById<View>(R.id.z2).setOnClickListener { onConfirmClick(it) }
        contentView.findViewById<View>(R.id.w2).setOnClickListener { onCancelClick(it) }

        val adapter = AuthPayAdapter(payItems)

        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { clickedAdapter, clickedView, position -> onItemClick(clickedAdapter, clickedView, position) }
    }

    private fun onConfirmClick(view: View) {
        callback?.invoke(selectedItem.type)
        dialog.dismiss()
    }

    private fun onCancelClick(view: View) {
        dialog.dismiss()
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item: Any? = adapter.getItem(position)
        if (item is AuthPayItem) {
            // Clearing the old flag before switching keeps a single selected row. Tapping the
            // current item clears its flag and then sets it again.
            selectedItem.selected = false
            selectedItem = item
            selectedItem.selected = true
            adapter.notifyDataSetChanged()
        }
    }

    fun show() {
        dialog.show()
    }
}
