/*
 * Shows the given material dialog by calling show, with no other work.
 */
package com.cyriria.mutil.ui.login

import com.afollestad.materialdialogs.MaterialDialog

fun oneClickDialogShowCoroutine(dialog: MaterialDialog) {
    dialog.show()
}
