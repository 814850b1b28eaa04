/*
 * Shows a fixed message in a dialog that tapping outside or pressing back cannot close. The text
 * is set once in the constructor, so a different message needs a new instance. The owner must call
 * dismiss, and can check isShowing first.
 */
package com.cyriria.mutil.widgets.dialog

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.cyriria.mutil.R

class MessageDialog(
    val context: Context,
    val message: String
) {

    val dialog: MaterialDialog = MaterialDialog(context)
    private val tintText: AppCompatTextView


    init {
        dialog.customView(R.layout.f1)
        dialog.cancelOnTouchOutside(false)
        dialog.cancelable(false)
        val customView = dialog.getCustomView()
        tintText = customView.findViewById(R.id.Ug)
        tintText.text = message
    }

    fun dismiss() {
        dialog.dismiss()
    }

    fun isShowing(): Boolean = dialog.isShowing


    fun show() {
        dialog.show()
    }

}
