/*
 * Opens Login2Activity from the view model's context, which must be an Activity.
 */
package com.cyriria.mutil.ui.login

import android.app.Activity

class PhoneLoginCoroutine(private val viewModel: LoginViewModel) {

    fun run() {
        val activity = viewModel.context as Activity
        Login2Activity.start(activity)
    }

}
