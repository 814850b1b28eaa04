/*
 * Shows one fixed custom layout in a MaterialDialog with the default background removed. Callers
 * open it with show and close it through the public dialog field.
 */
package com.cyriria.mutil.widgets.dialog

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.cyriria.mutil.R

class LayoutDialog(
    val context: Context
) {

    val dialog: MaterialDialog = MaterialDialog(context)

    init {
        dialog.view.background = null
        dialog.customView(R.layout.g1)
        dialog.getCustomView()
    }


    fun show() {
        dialog.show()
    }
}
