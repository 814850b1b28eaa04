/*
 * Shows the passed dialog and does nothing else besides calling show.
 */
package com.cyriria.mutil.ui.login

import com.afollestad.materialdialogs.MaterialDialog

fun phoneLoginDialogShowCoroutine(dialog: MaterialDialog) {
    dialog.show()
}
