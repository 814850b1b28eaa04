/*
 * Dismisses the given dialog, switching to the main dispatcher first so that any coroutine can
 * call it.
 */
package com.cyriria.mutil.ui.login

import com.afollestad.materialdialogs.MaterialDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PrepareDialogDismissContinuation(
    private val dialog: MaterialDialog
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.Main) {
            dialog.dismiss()
        }
    }
}
