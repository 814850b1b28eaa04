/*
 * Signs a user in with a one-click token, a QQ or WeChat identity, or a phone code, and re-fetches
 * the signed-in user. Each request runs inside makeCoroutine. When the server returns a user, it
 * is converted together with the returned token (an empty string when absent), saved to
 * currentUser, and loading is posted true. A missing user or an error posts false. The progress
 * dialog is dismissed after that value is posted. Social sign-in goes through the shared sdk,
 * whose callback starts the server login and runs onSuccess only when loginResult then holds true.
 */
package com.cyriria.mutil.ui.login

import android.app.Activity
import android.content.Context
import androidx.annotation.StringRes
import api.AppApi
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ToastUtils
import com.cyriria.mutil.VirtualLog
import com.cyriria.mutil.data.model.OneClickBody
import com.cyriria.mutil.data.model.TimeStampBody
import com.cyriria.mutil.data.model.UserBody
import com.cyriria.mutil.data.model.UserResult
import com.cyriria.mutil.retrofit.NetworkResult
import com.cyriria.mutil.storage.UserStorage
import com.cyriria.social.SocialHelper
import com.cyriria.social.callback.SocialLoginCallback
import com.cyriria.social.entities.ThirdInfoEntity
import com.cyriria.mutil.utils.UserConverter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class LoginViewModel(context: Context, appApi: AppApi, currentUser: UserStorage) : BaseViewModel(context, appApi, currentUser) {

    fun oneclickLogin(token: String, dialog: MaterialDialog) {
        makeCoroutine {
            withContext(Dispatchers.Main) {
                // The dialog is shown on the main thread before the request starts, so it stays up
                // for the whole network call.
                dialog.show()
            }
            // The body pairs the current time in milliseconds with the token.
            val res = appApi.oneClickLogin(OneClickBody(System.currentTimeMillis(), token))
            when (res) {
                is NetworkResult.Success -> {
                    VirtualLog.logVirtual(res.body.toString())
                    // The let block ends in postValue, which returns Unit, so the elvis branch
                    // runs only when the body has no user; such a success still posts false.
                    res.body.user?.let { remoteUser ->
                        val newLocal = UserConverter.toLocalUser(
                            remoteUser,
                            res.body.token ?: ""
                        )
                        currentUser.saveUser(newLocal, true)
                        loading.postValue(true)
                    } ?: loading.postValue(false)
                    // The dialog is dismissed in both branches, always after the result was
                    // posted.
                    dialogDismiss(dialog)
                }
                is NetworkResult.Error -> {
                    VirtualLog.logVirtual(res.error.toString())
                    loading.postValue(false)
                    dialogDismiss(dialog)
                }
            }
        }
    }

    fun simulateLoginToast(response: NetworkResult<UserResult>) = makeCoroutine {
        ToastUtils.showShort((response as NetworkResult.Error).error.toString())
    }

    fun oneClickDialogShow(dialog: MaterialDialog) = makeCoroutine {
        dialog.show()
    }

    fun login(
        openId: String,
        nickName: String,
        gender: Int,
        avatar: String,
        isQQ: Boolean,
        dialog: MaterialDialog
    ) = makeCoroutine {
        // Gender is sent as its decimal string, along with this device's id and the launch count
        // already stored.
        val body = UserBody(
            openId, nickName, gender.toString(), avatar,
            DeviceUtils.getUniqueDeviceId(),
            System.currentTimeMillis(),
            currentUser.getLaunchAllAppCount()
        )
        // isQQ picks the QQ endpoint and false picks WeChat; both take the same body, and their
        // results are handled the same way.
        val res =
            if (isQQ) appApi.qqLogin(body) else appApi.wechatLogin(body)
        when (res) {
            is NetworkResult.Success -> {
                VirtualLog.logVirtual(res.body.toString())
                res.body.user?.let {
                    val user = UserConverter.toLocalUser(it, res.body.token ?: "")
                    currentUser.saveUser(user, true)
                    loading.postValue(true)
                } ?: loading.postValue(false)
                dialogDismiss(dialog)
            }
            is NetworkResult.Error -> {
                VirtualLog.logVirtual(res.error.toString())
                loading.postValue(false)
                dialogDismiss(dialog)
            }
        }
    }

    /**
     * Unlike login, this saves the user with false as the second argument and calls dismiss
     * directly instead of through dialogDismiss.
     */
    fun fetchUser(dialog: MaterialDialog) = makeCoroutine {
        val res =
            appApi.fetchUser(TimeStampBody(System.currentTimeMillis()))
        when (res) {
            is NetworkResult.Success -> {
                res.body.user?.let {
                    val user = UserConverter.toLocalUser(it, res.body.token ?: "")
                    currentUser.saveUser(user, false)
                    loading.postValue(true)
                    dialog.dismiss()
                } ?: run {
                    dialog.dismiss()
                    loading.postValue(false)
                }
            }
            is NetworkResult.Error -> {
                dialog.dismiss()
                loading.postValue(false)
            }
        }
    }

    // Dismisses the dialog on the main thread.
    private suspend fun dialogDismiss(dialog: MaterialDialog) = withContext(Dispatchers.Main) {
        dialog.dismiss()
    }

    /** The login result, posted under this name by the login helpers; the screens observe loading. */
    val loginResult get() = loading

    /**
     * Delegates to prepareDismissCoroutine; the companion's callAwaitLoginDialog forwards here.
     */
    suspend fun callAwaitLoginDialog(dialog: MaterialDialog) = prepareDismissCoroutine(dialog)

    /** Sends the SMS code to phone; the callback gets the request id, null when sending failed. */
    fun sendSms(phone: String, callback: (String?) -> Unit) = makeCoroutine {
        sendSmsCoroutine(this@LoginViewModel, phone, callback)
    }

    /** The resend countdown: the callback gets 60 down to 0, one a second, on the main thread. */
    fun queryStatus(callback: (Int) -> Unit) = makeCoroutine {
        TimerCoroutine(callback).run()
    }

    /**
     * The dialog is built before the coroutine starts, from context cast to Activity, so this
     * throws ClassCastException unless the model holds an Activity context. The returned Job lets
     * callers cancel the login.
     */
    fun phoneLogin(phone: String, code: String, requestId: String): Job {
        val dialog = LoginProgressDialog(context as Activity, this).dialog
        return makeCoroutine {
            prepareShowCoroutine(dialog)
            // The continuation is constructed and invoked at once, only after prepareShowCoroutine
            // has returned.
            PhoneLoginContinuation(this@LoginViewModel, phone, code, requestId, dialog)()
        }
    }

    /** Re-syncs the logged-in user behind a progress dialog showing message. */
    fun fetchUser(@StringRes message: Int): Job {
        // Because cancelable is false, the user cannot dismiss the dialog while the request runs.
        val dialog = MaterialDialog(context).message(message).cancelable(false)
        return makeCoroutine {
            prepareShowCoroutine(dialog)
            fetchUserCoroutine(this@LoginViewModel, dialog)
        }
    }

    /**
     * Passing true makes the callback's server login use the QQ endpoint; loginWeChat passes
     * false.
     */
    fun loginQq(activity: Activity, onSuccess: () -> Unit) =
        sdk.loginQQ(activity, socialLoginCallback(activity, true, onSuccess))

    fun loginWeChat(activity: Activity, onSuccess: () -> Unit) =
        sdk.loginWX(activity, socialLoginCallback(activity, false, onSuccess))

    /**
     * The user the social SDK hands back logs in on the server (loginCoroutine); onSuccess runs
     * once that login succeeded. A refused social sign-in posts a failed login.
     */
    private fun socialLoginCallback(activity: Activity, isQQ: Boolean, onSuccess: () -> Unit) =
        object : SocialLoginCallback {
            override fun loginSuccess(info: ThirdInfoEntity) {
                // Each successful social sign-in gets a fresh progress dialog on the activity
                // given to loginQq or loginWeChat.
                val dialog = LoginProgressDialog(activity, this@LoginViewModel).dialog
                makeCoroutine {
                    prepareShowCoroutine(dialog)
                    // The social profile fields and the same isQQ flag go to loginCoroutine, which
                    // performs the server login.
                    loginCoroutine(info.openId, info.nickname, info.gender, info.avatar, this@LoginViewModel, isQQ, dialog)
                    // loginResult was posted before this runs on the main thread, so it holds this login's result.
                    withContext(Dispatchers.Main) { if (loginResult.value == true) onSuccess() }
                }
            }

            // A social error is only logged and posted as false. No dialog was created for it, and
            // onSuccess never runs.
            override fun socialError(msg: String) {
                VirtualLog.logVirtual(msg)
                loading.postValue(false)
            }
        }

    /**
     * sdk is created once with the class and shared by every LoginViewModel; getSocialHelper and
     * instance both return that same object.
     */
    companion object {
        /** The one social sign-in helper; hosts hand it their activity results. */
        val sdk = SocialHelper()

        fun getSocialHelper() = sdk

        fun instance() = sdk

        /**
         * Forwards to the member of the same name, for callers that hold a model but not its
         * scope.
         */
        suspend fun callAwaitLoginDialog(model: LoginViewModel, dialog: MaterialDialog) =
            model.callAwaitLoginDialog(dialog)
    }

}
