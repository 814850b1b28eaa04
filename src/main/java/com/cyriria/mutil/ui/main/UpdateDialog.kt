/*
 * Wraps a MaterialDialog that shows the dialog_update layout with a content text and two buttons.
 * The constructor inflates that layout, makes the dialog non-cancelable and looks up its views.
 * Callers reach the buttons directly or through aliases, and show, isShowing, dismiss and
 * setContent all act on that one dialog.
 */
package com.cyriria.mutil.ui.main

import android.content.Context
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.cyriria.mutil.R

class UpdateDialog(val context: Context) {
    val dialog: MaterialDialog = MaterialDialog(context)
    private val contentView: TextView
    val disagreeView: AppCompatTextView
    val updateButton: AppCompatButton

    /** The names MainFragment reads the dialog and its two buttons by. */
    val rootView get() = dialog
    val closeButton get() = disagreeView
    val confirmButton get() = updateButton

    init {
        dialog.view.background = null
        dialog.customView(R.layout.dialog_update, scrollable = false)
        // Together with the next line this blocks both back press and outside taps, so the dialog
        // only closes when dismiss() is called.
        dialog.cancelable(false)
        dialog.cancelOnTouchOutside(false)
        // getCustomView must come after customView. The layout must contain all three ids;
        // otherwise the non-null fields fail at assignment.
        val view = dialog.getCustomView()
        contentView = view.findViewById<TextView>(R.id.tv_content)
        disagreeView = view.findViewById(R.id.btn_disagree)
        updateButton = view.findViewById(R.id.btn_update)
    }

    fun dismiss() {
        dialog.dismiss()
    }

    fun isShowing(): Boolean {
        return dialog.isShowing
    }

    fun setContent(content: String){
        contentView.text = content
    }


    fun show() {
        dialog.show()
    }

}
