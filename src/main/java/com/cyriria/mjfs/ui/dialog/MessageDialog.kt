/*
 * Wraps a MaterialDialog that has a custom layout with a title, a message and two buttons. It is
 * configured and then shown in a chained call such as configure(...).show().
 */
package com.cyriria.mjfs.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.cyriria.mjfs.R

class MessageDialog(
    val context: Context
) {
    val dialog = MaterialDialog(context)

    val titleView: TextView
    val contentView: TextView
    val negButton: TextView
    val posButton: TextView

    init {
        val dialogView = dialog.customView(
            R.layout.dialog_normal,
            noVerticalPadding = true
        ).getCustomView()

        titleView = dialogView.findViewById(R.id.tv_dialog_title)
        contentView = dialogView.findViewById(R.id.tv_dialog_content)
        negButton = dialogView.findViewById(R.id.neg_btn)
        posButton = dialogView.findViewById(R.id.pos_btn)
    }

    /**
     * Returns this so that show can be chained. Calling it again on the same instance overwrites
     * the texts and replaces both click listeners.
     */
    fun configure(
        title: String,
        content: String,
        negativeText: String,
        positiveText: String,
        onPos: () -> Unit,
        onNeg: () -> Unit
    ): MessageDialog {
        titleView.text = title
        contentView.text = content
        negButton.text = negativeText
        posButton.text = positiveText

        negButton.setOnClickListener { onNegativeClick(onNeg,it) }
        posButton.setOnClickListener { onPositiveClick(onPos,it) }

        return this
    }

    /**
     * The corner radius is applied at show time. The underlying MaterialDialog is returned so
     * callers can work with it directly.
     */
    fun show(): MaterialDialog {
        dialog.cornerRadius(24f)
        dialog.show()
        return dialog
    }

    private fun onNegativeClick(onClickNegButton: () -> Unit, it: View) {
        // Dismissal comes first, so the callback runs after the dialog is closed; the positive
        // handler follows the same order.
        dialog.dismiss()
        onClickNegButton.invoke()

    }

    private fun onPositiveClick(onClickPosButton: () -> Unit, it: View) {
        dialog.dismiss()
        onClickPosButton.invoke()

    }

}
