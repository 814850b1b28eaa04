/*
 * Launches phone login for a result from the view model's activity context.
 */
package com.cyriria.mutil.ui.login

import android.app.Activity

suspend fun phoneLoginLaunchCoroutine(viewModel: LoginViewModel) {
    Login2Activity.startForResult(viewModel.context as Activity)
}
