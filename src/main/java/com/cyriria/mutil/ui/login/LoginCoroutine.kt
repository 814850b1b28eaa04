/*
 * Signs a user in through the QQ or WeChat endpoint with profile data plus device id, timestamp
 * and launch count, then stores the returned user and posts the outcome to loginResult. Every
 * Success or Error outcome ends by handing the model and dialog to
 * LoginViewModel.callAwaitLoginDialog.
 */
package com.cyriria.mutil.ui.login

import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.DeviceUtils
import com.cyriria.mutil.AppLogger
import com.cyriria.mutil.data.model.UserBody
import com.cyriria.mutil.retrofit.NetworkResult
import com.cyriria.mutil.utils.UserConverter

suspend fun loginCoroutine(
    openId: String,
    nickName: String,
    gender: Int,
    avatar: String,
    model: LoginViewModel,
    isQQ: Boolean,
    dialog: MaterialDialog
) {
    val deviceId = DeviceUtils.getUniqueDeviceId()
    // Gender is sent as a string, so 1 becomes "1"; the last field is the launch count read from
    // currentUser.
    val userBody = UserBody(
        openId,
        nickName,
        gender.toString(),
        avatar,
        deviceId,
        System.currentTimeMillis(),
        model.currentUser.getLaunchAllAppCount()
    )
    // isQQ picks the QQ endpoint; otherwise the WeChat one is used.
    val response = if (isQQ) model.appApi.qqLogin(userBody) else model.appApi.wechatLogin(userBody)
    if (response is NetworkResult.Success) {
        val userResponse = response.body
        AppLogger.log(userResponse.toString())
        val user = userResponse.user
        if (user != null) {
            // A null token is stored as an empty string.
            val localUser = UserConverter.toLocalUser(user, userResponse.token ?: "")
            model.currentUser.saveUser(localUser,true)
            model.loginResult.postValue(true)
            LoginViewModel.callAwaitLoginDialog(model,dialog)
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
