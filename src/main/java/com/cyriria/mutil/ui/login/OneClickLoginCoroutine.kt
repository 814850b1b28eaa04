/*
 * Completes one-click login by sending the caller's login token and the current time to
 * oneClickLogin. It then logs the response, saves any returned user and posts true or false to
 * loginResult. Both Success and Error outcomes finish by calling
 * LoginViewModel.callAwaitLoginDialog with the model and dialog.
 */
package com.cyriria.mutil.ui.login

import com.afollestad.materialdialogs.MaterialDialog
import com.cyriria.mutil.AppLogger
import com.cyriria.mutil.data.model.OneClickBody
import com.cyriria.mutil.retrofit.NetworkResult
import com.cyriria.mutil.utils.UserConverter

suspend fun oneClickLoginCoroutine(
    model: LoginViewModel,
    loginToken: String,
    dialog: MaterialDialog
) {
    val loginBody = OneClickBody(System.currentTimeMillis(), loginToken)
    val response = model.appApi.oneClickLogin(loginBody)
    if (response is NetworkResult.Success) {
        val userResponse = response.body
        AppLogger.log(userResponse.toString())
        val user = userResponse.user
        // A Success whose body holds no user counts as a failed login.
        if (user != null) {
            val localUser = UserConverter.toLocalUser(user, userResponse.token ?: "")
            model.currentUser.saveUser(localUser,true)
            model.loginResult.postValue(true)
            LoginViewModel.callAwaitLoginDialog(model, dialog)
        } else {
            model.loginResult.postValue(false)
            LoginViewModel.callAwaitLoginDialog(model, dialog)
        }
    } else if (response is NetworkResult.Error) {
        AppLogger.log(response.error.toString())
        model.loginResult.postValue(false)
        LoginViewModel.callAwaitLoginDialog(model, dialog)
    }
}
