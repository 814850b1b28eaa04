/*
 * Refreshes the stored user by sending the current timestamp to fetchUser, saving any returned
 * user and posting true or false to loginResult. The dialog is dismissed on both the Success and
 * the Error path.
 */
package com.cyriria.mutil.ui.login

import com.afollestad.materialdialogs.MaterialDialog
import com.cyriria.mutil.data.model.TimeStampBody
import com.cyriria.mutil.retrofit.NetworkResult
import com.cyriria.mutil.utils.UserConverter

suspend fun fetchUserCoroutine(
    model: LoginViewModel,
    dialog: MaterialDialog
) {
    //同部登陆
    val response = model.appApi.fetchUser(TimeStampBody(System.currentTimeMillis()))
    if (response is NetworkResult.Success) {
        val userResponse = response.body
        val user = userResponse.user
        if (user != null) {
            val localUser = UserConverter.toLocalUser(user, userResponse.token ?: "")
            // Passes false as the second saveUser argument, while the login paths pass true.
            model.currentUser.saveUser(localUser,false)
            model.loginResult.postValue(true)
            dialog.dismiss()
        } else {
            dialog.dismiss()
            model.loginResult.postValue(false)
        }
    } else if (response is NetworkResult.Error) {
        dialog.dismiss()
        model.loginResult.postValue(false)
    }
}
