/*
 * Sends the phone number, verification code and request id to the phone-valid endpoint and reports
 * the outcome through the view model. A Success that carries a user is converted to a local user,
 * saved, and posted as a true login result. A Success without a user, or an Error, posts false.
 * Each of these three outcomes passes the dialog to callAwaitLoginDialog, and only the Error
 * branch then switches to the main dispatcher to show a toast through phoneLoginToastCoroutine.
 */
package com.cyriria.mutil.ui.login

import com.afollestad.materialdialogs.MaterialDialog
import com.cyriria.mutil.AppLogger
import com.cyriria.mutil.data.model.PhoneValidBody
import com.cyriria.mutil.data.model.UserResult
import com.cyriria.mutil.retrofit.NetworkResult
import com.cyriria.mutil.utils.UserConverter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PhoneLoginContinuation(
    private val loginViewModel: LoginViewModel,
    private val phone: String,
    private val code: String,
    private val requestId: String,
    private val dialog: MaterialDialog
) {
    suspend operator fun invoke() {
        //手机号登录
        val phoneValidResult: NetworkResult<UserResult> =
            loginViewModel.appApi.phoneValid(
                PhoneValidBody(
                    System.currentTimeMillis(),
                    phone, code, requestId, loginViewModel.currentUser.getLaunchAllAppCount()
                )
            )
        // Only Success and Error are handled; a result of any other type posts nothing and leaves
        // the dialog untouched.
        if (phoneValidResult is NetworkResult.Success) {
            AppLogger.log(phoneValidResult.body.toString())
            //登录成功
            val user = phoneValidResult.body.user
            if (user != null) {
                //如果页面登录之后，需要保存一份信息,并且需要把账号设置为默认登录
                val localUser = UserConverter.toLocalUser(
                    user,
                    phoneValidResult.body.token ?: ""
                )
                loginViewModel.currentUser.saveUser(localUser, true)
                loginViewModel.loginResult.postValue(true)
                loginViewModel.callAwaitLoginDialog(dialog)
            } else {
                loginViewModel.loginResult.postValue(false)
                loginViewModel.callAwaitLoginDialog(dialog)
            }
        } else if (phoneValidResult is NetworkResult.Error) {
            AppLogger.log(phoneValidResult.error.toString())
            loginViewModel.loginResult.postValue(false)
            loginViewModel.callAwaitLoginDialog(dialog)
            withContext(Dispatchers.Main) {
                phoneLoginToastCoroutine(phoneValidResult)
            }
        }
    }
}
