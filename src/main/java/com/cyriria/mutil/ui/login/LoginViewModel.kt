package com.cyriria.mutil.ui.login

import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ToastUtils
import com.cyriria.mutil.VirtualLog
import com.cyriria.mutil.data.model.OneClickBody
import com.cyriria.mutil.data.model.TimeStampBody
import com.cyriria.mutil.data.model.UserBody
import com.cyriria.mutil.data.model.UserResult
import com.cyriria.mutil.retrofit.NetworkResult
import com.cyriria.mutil.utils.UserConverter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginViewModel : BaseViewModel() {

    fun oneclickLogin(token: String, dialog: MaterialDialog) {
        makeCoroutine {
            // The dialog is shown on the main thread before the network call starts.
            withContext(Dispatchers.Main) {
                dialog.show()
            }
            val res = appApi.oneClickLogin(OneClickBody(System.currentTimeMillis(), token))
            when (res) {
                is NetworkResult.Success -> {
                    VirtualLog.logVirtual(res.body.toString())
                    // A Success without a user counts as a failed login, so loading gets false and
                    // nothing is saved.
                    res.body.user?.let { remoteUser ->
                        val newLocal = UserConverter.toLocalUser(
                            remoteUser,
                            res.body.token ?: ""
                        )
                        // The user is saved before loading is posted true, so observers of loading
                        // find the new user already stored. A missing token is stored as an empty
                        // string.
                        currentUser.saveUser(newLocal, true)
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
    }

    /**
     * Only an Error response may be passed here; a Success makes the cast throw
     * ClassCastException.
     */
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

    fun fetchUser(dialog: MaterialDialog) = makeCoroutine {
        val res =
            appApi.fetchUser(TimeStampBody(System.currentTimeMillis()))
        when (res) {
            is NetworkResult.Success -> {
                res.body.user?.let {
                    val user = UserConverter.toLocalUser(it, res.body.token ?: "")
                    // Unlike both login paths, this save passes false as its second argument.
                    currentUser.saveUser(user, false)
                    loading.postValue(true)
                    // The dialog is dismissed on every branch, whether or not a user came back.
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

}
