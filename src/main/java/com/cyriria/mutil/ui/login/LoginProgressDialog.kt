/*
 * Holds a MaterialDialog built once at construction, showing a string-resource message and made
 * non-cancelable so back presses and outside taps cannot close it.
 */
package com.cyriria.mutil.ui.login

import android.app.Activity
import com.afollestad.materialdialogs.MaterialDialog
import com.cyriria.mutil.R

class LoginProgressDialog(val context: Activity, val loginViewModel: LoginViewModel) {

    val dialog = MaterialDialog(context)
        .apply {
            message(R.string.W1, null, null)
            cancelable(false)
        }

    private fun setup() {

    }

    private fun release() {

    }

    fun show() {

    }
}
