/*
 * Closes the given material dialog by calling its dismiss method.
 */
package com.cyriria.mutil.ui.login

import com.afollestad.materialdialogs.MaterialDialog

fun dialogDismissCoroutine(dialog: MaterialDialog) {
    dialog.dismiss()
}
