/*
 * Backs the splash screen: it runs startup work in viewModelScope coroutines, publishes results
 * through LiveData and passes a few lookups through to storage. init starts the VirtualCore engine
 * if it is not already running and loads the current user. It then stores reward and ad-plan
 * configuration, reports the user id and finally posts 1 to initStatus. fetchPrivacy posts
 * server-provided privacy text, or a built-in notice if none arrives. Network and storage work
 * runs on Dispatchers.IO, while LiveData values are set afterwards on viewModelScope's main
 * dispatcher.
 */
package com.cyriria.mutil.ui.splash

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.AppApi
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.cyriria.mutil.AppLogger
import com.cyriria.mutil.core.custom.core.VirtualCore
import com.cyriria.mutil.data.model.IdBody
import com.cyriria.mutil.data.model.KeyBody
import com.cyriria.mutil.data.model.PlanEnableBody
import com.cyriria.mutil.data.model.TimeStampBody
import com.cyriria.mutil.retrofit.NetworkResult
import com.cyriria.mutil.storage.AdConfigStore
import com.cyriria.mutil.storage.AppPreferences
import com.cyriria.mutil.storage.UserStorage
import com.cyriria.mutil.task.InstallExtTask as ExtensionInstaller
import com.cyriria.mutil.utils.DeviceInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class SplashViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val adPropertyStorage: AdConfigStore,
    val appPropertyStorage: AppPreferences,
    val appApi: AppApi,
    val currentUser: UserStorage,
) :
    ViewModel() {
    /**
     * Set to 1 only at the end of init, after every IO step, even when the network calls fail;
     * this class posts no other value.
     */
    val initStatus = MutableLiveData<Int>()
    /**
     * Receives exactly one value per fetchPrivacy call, either the server text or the fallback
     * notice.
     */
    val privacyContent = MutableLiveData<String>()

    /**
     * The delay runs in viewModelScope, so if SplashActivity is destroyed first (it cancels that
     * scope) the callback never runs. The callback itself runs back on the main dispatcher.
     */
    fun delayExecute(interval: Long, callback: () -> Unit) {
        viewModelScope
            .launch {
                withContext(Dispatchers.IO) {
                    delay(interval)
                }
                callback()
            }
    }

    /**
     * Fallback text, used when the key lookup fails or yields no value.
     */
    private val privacyNotice = "请充分阅读并理解《用户协议》和《隐私政策》各条款，" +
            "包括但不限于：为了向你提供即时通讯类分身产品讯息、内容分享等服务，" +
            "我们需要收集您的设备信息、操作日志等个人信息。您可以在“系统设置”中查看、变更这些权限。" +
            "点击“同意”开始接受我们的服务。"

    fun fetchPrivacy() {
        viewModelScope.launch {
            // Starts as the fallback so an Error response leaves it unchanged; it is written
            // inside the IO block and read only after withContext returns.
            var result = privacyNotice
            withContext(Dispatchers.IO) {
                val payload = KeyBody("user_dialog_privacy", System.currentTimeMillis())
                val response = appApi.getKeyValue(payload)
                when (response) {
                    is NetworkResult.Success -> {
                        // A Success whose data or value is null also falls back to the built-in
                        // notice.
                        result = response.body.data?.value ?: privacyNotice
                    }

                    is NetworkResult.Error -> {
                        AppLogger.log(response.error.toString())
                    }
                }
            }
            // Setting value directly needs the main thread, which holds here because withContext
            // has returned to the launching dispatcher.
            privacyContent.value = result
        }
    }

    fun getAdKey() = adPropertyStorage.selectSplashAdSource()

    fun getUserKey() = currentUser.getAppKey()

    fun init() {
        viewModelScope
            .launch {
                withContext(Dispatchers.IO) {
                    // The guard keeps a repeated init call from starting the engine a second time.
                    if (!VirtualCore.get().isStarted()) {
                        // Initialize the VirtualCore object
                        VirtualCore.get().start()
                        AppLogger.log("VirtualCore Engine is launched")
                    }
                    // Runs before getUserId below reads the stored user.
                    currentUser.initCurrentUser()
                    // Load reward system info
                    when (val result =
                        appApi.getRewardSystemInfo(TimeStampBody(System.currentTimeMillis()))) {
                        is NetworkResult.Success -> {
                            currentUser.setRewardSystemInfo(result.body)
                        }

                        is NetworkResult.Error -> {
                            // On Error, null is stored, so the reward info is written once per
                            // init whichever way the call goes.
                            currentUser.setRewardSystemInfo(null)
                        }
                    }
                    val packageName = AppUtils.getAppPackageName()
                    val code = AppUtils.getAppVersionCode()
                    val channel = DeviceInfo.provider.getChannel()
                    val payload = PlanEnableBody(
                        packageName = packageName,
                        version = code,
                        channel = channel,
                        timestamp = System.currentTimeMillis()
                    )
                    // The request identifies this build by package name, version code and channel;
                    // on Error the ad configuration is left untouched.
                    when (val result = appApi.getPlanEnable(payload)) {
                        is NetworkResult.Success -> {
                            adPropertyStorage.applyAdResult(result.body)
                        }

                        is NetworkResult.Error -> {
                            result.error.printStackTrace()
                        }
                    }
                    // A null or empty id skips the submission entirely. The try/catch keeps a
                    // thrown exception from escaping the coroutine, which would leave initStatus
                    // unset.
                    currentUser.getUserId()
                        ?.also {
                            if (it.isNotEmpty()) {
                                try {
                                    appApi.submitUserId(IdBody(it, System.currentTimeMillis()))
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }
                            }
                        }
                }
                // Reached after the IO block whatever the outcome of the three requests.
                initStatus.value = 1
            }
    }

    fun installExt() {
        viewModelScope.launch {
            val status = ExtensionInstaller(context).installApp()

            // Both branches show a short toast and exit the app; only the message differs by
            // whether installApp returned SUCCESS.
            if (status != ExtensionInstaller.SUCCESS) {
                withContext(Dispatchers.Main) {
                    ToastUtils.showShort("更新插件包失败，无法使用App")
                    AppUtils.exitApp()
                }
            } else {
                withContext(Dispatchers.Main) {
                    ToastUtils.showShort("更新插件包，需要先退出App，然后重启App")
                    AppUtils.exitApp()
                }
            }
        }
    }

    fun isUserLoggedIn(): Boolean =
        currentUser.isLoggedIn()

    fun isAgreementRequired(): Boolean =
        currentUser.isAgreementRequired()

    fun resetUserState() {
        appPropertyStorage.markInstallTimes()
        currentUser.recordLaunchCounter()
    }


}
