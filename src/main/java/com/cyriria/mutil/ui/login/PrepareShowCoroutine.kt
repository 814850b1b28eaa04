/*
 * Shows a MaterialDialog from any coroutine, running the show call on the main dispatcher.
 */
package com.cyriria.mutil.ui.login

import com.afollestad.materialdialogs.MaterialDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend inline fun prepareShowCoroutine(dialog: MaterialDialog) {
    withContext(Dispatchers.Main) {
        dialog.show()
    }
}
