/*
 * Wraps a MaterialDialog that cannot be cancelled and whose custom layout shows one tip text.
 * Callers set the text, show the dialog and dismiss it. InstallProgressDialog is an alias for the
 * same class.
 */
package com.cyriria.mutil.ui.addapp

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.cyriria.mutil.R

/**
 * 提示对话框的控制
 */
class TintDialogHelper(val context: Context) {

    val dialog = MaterialDialog(context)

    private val tintView: AppCompatTextView

    init {
        // Removes the dialog view's own background, so the visible backdrop comes from the custom
        // layout.
        dialog.view.background = null
        dialog.customView(R.layout.S0)
        dialog.cancelOnTouchOutside(false)
        dialog.cancelable(false)
        tintView = dialog.getCustomView().findViewById(R.id.Ug)
    }

    fun isShowing(): Boolean {
        return dialog.isShowing
    }

    fun dismiss() {
        dialog.dismiss()
    }

    /**
     * Returns the same dialog that build returns, so the caller can keep working with the
     * MaterialDialog directly.
     */
    fun show(): MaterialDialog {
        dialog.show()
        return dialog
    }

    fun setText(tip: String) {
        tintView.text = tip
    }

    /** The names the install callers (AddAppFragment, AddLocalAppFragment) use. */
    fun build() = dialog

    /**
     * Clears the tip so the next show starts with an empty text.
     */
    fun reset() = setText("")
}

/** The dialog shown while an app installs into the virtual space. */
typealias InstallProgressDialog = TintDialogHelper
