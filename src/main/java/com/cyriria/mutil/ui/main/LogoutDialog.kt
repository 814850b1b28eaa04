/*
 * Shows a MaterialDialog built on layout d1 with a content text and two buttons; each button first
 * closes the dialog and then runs its callback, logoutClick or reloginClick.
 */
package com.cyriria.mutil.ui.main

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.cyriria.mutil.R

class LogoutDialog(
    val context: Context,
    val content: String,
    val logoutClick: () -> Unit,
    val reloginClick: () -> Unit
) {

    val dialog: MaterialDialog = MaterialDialog(context)

    init {
        with(dialog) {
            view.background = null
            customView(R.layout.d1, noVerticalPadding = true)
            // Touching outside or pressing back does not close it, so the user has to pick one of
            // the two buttons.
            cancelOnTouchOutside(false)
            cancelable(false)
        }

    }

    /**
     * Placed after the first init block so customView has been applied before getCustomView reads
     * it.
     */
    private val containerView = dialog.getCustomView()
    val logoutButton: AppCompatTextView = containerView.findViewById(R.id.J2)
    val reloginButton: AppCompatTextView = containerView.findViewById(R.id.O2)


    init {
        containerView.findViewById<AppCompatTextView>(com.cyriria.mjfs.R.id.tv_content).text = content
        logoutButton.setOnClickListener {
            dismissDialog()
            logoutClick()
        }
        reloginButton.setOnClickListener {
            dismissDialog()
            reloginClick()
        }
    }

    fun showDialog(){
        dialog.show()
    }

    fun show() = showDialog()

    fun dismissDialog(){
        dialog.dismiss()
    }
}
