/*
 * Wraps a MaterialDialog whose custom layout holds a NumberProgressBar and a text line, so callers
 * can show progress and a message, then dismiss the dialog. Neither a touch outside nor back
 * cancels it, so callers must call dismiss themselves. rootView and build return the same dialog,
 * setMessage routes to setContent, and ProgressDialog is an alias for the class.
 */
package com.cyriria.mutil.ui.addapp

import android.content.Context
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.cyriria.mutil.R
import com.cyriria.mutil.VirtualLog
import com.cyriria.mutil.widgets.progress.NumberProgressBar

class ProgressDialogHelper(ctx: Context) {

    val dialog = MaterialDialog(ctx)
    private val progressBar: NumberProgressBar
    private val contentView: TextView

    init {
        dialog.customView(R.layout.X0)
        dialog.cancelOnTouchOutside(false)
        dialog.cancelable(false)
        val customView = dialog.getCustomView()
        progressBar = customView.findViewById(R.id.cc)
        // The text view id comes from com.cyriria.mjfs.R rather than this app's R, while the
        // progress bar id comes from this app's R.
        contentView = customView.findViewById(com.cyriria.mjfs.R.id.tv_content)
    }


    fun show() {
        dialog.show()
    }

    fun isShowing() = dialog.isShowing
    fun dismiss() = dialog.dismiss()

    fun setProgress(progress: Int) {
        // Every progress update is also written to VirtualLog before the bar changes.
        VirtualLog.logVirtual("progress: $progress")
        progressBar.progress = progress
    }

    fun setContent(content: String) {
        contentView.text = content
    }

    /** The names the download callers (MainFragment, AddAppFragment, AddLocalAppFragment) use. */
    val rootView get() = dialog

    fun build() = dialog

    fun setMessage(message: String) = setContent(message)

}

/** The progress dialog of the APK and plugin downloads. */
typealias ProgressDialog = ProgressDialogHelper
