/*
 * Wraps a MaterialDialog built on layout Z0 and exposes its two text buttons, leaving their click
 * handling to the caller; show, dismiss and isShowing pass straight through.
 */
package com.cyriria.mutil.ui.main

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.cyriria.mutil.R

class ConfirmDialog(val context: Context) {

    val dialog: MaterialDialog = MaterialDialog(context)

    init {
        with(dialog) {
            customView(R.layout.Z0)
        }

    }

    fun isShowing(): Boolean{
        return dialog.isShowing
    }
    /**
     * These lookups run after init because Kotlin runs initializers in declaration order, so the
     * custom view already exists here.
     */
    val cancelButton: AppCompatTextView = dialog.getCustomView().findViewById(R.id.w2)
    val confirmButton: AppCompatTextView = dialog.getCustomView().findViewById(R.id.z2)

    /** The names MainFragment's reward-or-login dialog reads the two buttons by. */
    val firstButton get() = cancelButton
    val secondButton get() = confirmButton

    fun dismiss(){
        dialog.dismiss()
    }

    fun show(){
        dialog.show()
    }


}
