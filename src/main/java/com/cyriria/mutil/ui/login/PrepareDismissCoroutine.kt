/*
 * Dismisses a MaterialDialog from any coroutine by switching to the main dispatcher first.
 */
package com.cyriria.mutil.ui.login

import com.afollestad.materialdialogs.MaterialDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend inline fun prepareDismissCoroutine(dialog: MaterialDialog) {
    withContext(Dispatchers.Main) {
        dialog.dismiss()
    }
}
