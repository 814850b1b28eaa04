/*
 * Backs the reward screen: it loads reward settings, exchanges plans, signs in for coins and
 * drives a countdown. Each method calls AppApi on the IO dispatcher. On success it writes the coin
 * balance or user data back into UserStorage, and it publishes results through LiveData fields the
 * screen observes. fetchRewardResult and planExchange are suspend functions that return the
 * response body, or null on error, while fetchRewardSystemInfo, signin and timeSpan launch in
 * viewModelScope. timeSpan repeats once a second while running is true, formatting the time left
 * until the stored end time.
 */
package com.cyriria.mutil.ui.reward

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.AppApi
import com.blankj.utilcode.util.ToastUtils
import com.cyriria.mutil.AppLogger
import com.cyriria.mutil.data.model.IdBody
import com.cyriria.mutil.data.model.LocalUser
import com.cyriria.mutil.data.model.PlanExchange
import com.cyriria.mutil.data.model.RewardExchangeData
import com.cyriria.mutil.data.model.RewardSystemInfo
import com.cyriria.mutil.data.model.RewardUserSystemInfo
import com.cyriria.mutil.data.model.SigninMake
import com.cyriria.mutil.data.model.TimeStampBody
import com.cyriria.mutil.data.model.UserCoin
import com.cyriria.mutil.retrofit.NetworkResult
import com.cyriria.mutil.storage.UserStorage
import com.cyriria.mutil.utils.UserConverter
import com.squareup.moshi.JsonDataException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class RewardViewModel @Inject constructor(
    val currentUser: UserStorage,
    val appApi: AppApi
) : ViewModel() {

    /**
     * Posted only when no user is logged in; userSystemInfo below is posted in the logged-in case.
     */
    val systemInfo = MutableLiveData<RewardSystemInfo>()
    val userSystemInfo = MutableLiveData<RewardUserSystemInfo>()
    val signinResult = MutableLiveData<SigninMake>()
    val countdownText = MutableLiveData<String?>()
    /**
     * Set to 1 when the logged-in reward info request fails with a JsonDataException.
     */
    val statusCode = MutableLiveData<Int>()
    val localUser: MutableLiveData<LocalUser?>
        get() = currentUser.userLiveData
    /**
     * The timeSpan loop checks this before each tick, so setting it false ends the loop after at
     * most one more one-second delay.
     */
    var running = true

    /**
     * Makes a second signin call return at once while a request is still in flight.
     */
    private var signingIn = false

    suspend fun fetchRewardResult(): UserCoin? {
        var userCoin: UserCoin? = null
        withContext(Dispatchers.IO) {
            when (val result = appApi.getUserCoin(TimeStampBody(System.currentTimeMillis()))) {
                is NetworkResult.Success -> {
                    // The balance is stored before returning, so observers of localUser see it as
                    // well as the caller.
                    currentUser.updateUserCoin(result.body.userCoin) //更新余额
                    userCoin = result.body
                }

                is NetworkResult.Error -> {
                    AppLogger.log(result.error.stackTraceToString())
                }
            }
        }
        return userCoin
    }

    /**
     * 获取系统设置
     */
    fun fetchRewardSystemInfo() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Logged-out users get the general settings, and logged-in users get per-user info
                // that also carries their coin balance.
                if (!currentUser.isLoggedIn()) {
                    when (val result = appApi.getRewardSystemInfo(TimeStampBody(System.currentTimeMillis()))) {
                        is NetworkResult.Success -> {
                            systemInfo.postValue(result.body)
                        }

                        is NetworkResult.Error -> {
                            // Toasts are shown from the main thread, so the call switches back
                            // from IO.
                            withContext(Dispatchers.Main) {
                                ToastUtils.showShort("加载失败")
                            }
                        }
                    }
                } else {
                    when (val result = appApi.getRewardUserSystemInfo(TimeStampBody(System.currentTimeMillis()))) {
                        is NetworkResult.Success -> {
                            currentUser.updateUserCoin(result.body.userCoin)
                            userSystemInfo.postValue(result.body)
                        }

                        is NetworkResult.Error -> {
                            // A JsonDataException failure posts status 1 instead of showing a toast.
                            if (result.error is JsonDataException) {
                                statusCode.postValue(1)
                            } else {
                                withContext(Dispatchers.Main) {
                                    ToastUtils.showShort("加载失败")
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The step table is in milliseconds, so the input is treated as milliseconds and any remainder
     * under a second is dropped. For example, 90061000 gives "1天 01:01:01". With less than a day
     * left, the day part is left out, so 61000 gives "00:01:01". Zero or a negative span gives
     * "00:00:00".
     */
    fun formatTimeSpan(timeSpanSeconds: Long): String? {
        val formatName = arrayOf<String?>("天 ", ":", ":", "")
        val stepValue = intArrayOf(24 * 3600 * 1000, 3600 * 1000, 60 * 1000, 1000)
        val sb = StringBuilder()

        var calLong = timeSpanSeconds

        for (i in 0..3) {
            if (calLong >= stepValue[i]) {
                val tfStr: Long = calLong / stepValue[i]
                calLong -= tfStr * stepValue[i]
                if (i > 0) {
                    // Hour, minute and second fields are padded to two digits.
                    if (tfStr > 9) {
                        sb.append(tfStr)
                    } else if (tfStr > 0) {
                        sb.append("0" + tfStr)
                    } else {
                        sb.append("00")
                    }
                    sb.append(formatName[i])
                } else {
                    sb.append(tfStr).append(formatName[i])
                }
            } else if (i != 0) {
                sb.append("00").append(formatName[i])
            }
        }
        return sb.toString()
    }

    suspend fun planExchange(rewardExchangeData: RewardExchangeData): PlanExchange? {
        var planExchange: PlanExchange? = null
        withContext(Dispatchers.IO) {
            when (val result = appApi.planExchange(IdBody(rewardExchangeData.id, System.currentTimeMillis()))) {
                is NetworkResult.Success -> {
                    val newUser =
                        UserConverter.convert(result.body.userInfo, currentUser.getToken())
                    currentUser.saveUser(newUser, false)
                    planExchange = result.body
                }

                is NetworkResult.Error -> {
                    AppLogger.log(result.error.stackTraceToString())
                }
            }
        }
        return planExchange
    }

    fun signin() {
        if (signingIn) {
            return
        }
        signingIn = true
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                when (val result = appApi.signin(TimeStampBody(System.currentTimeMillis()))) {
                    is NetworkResult.Success -> {
                        currentUser.updateUserCoin(result.body.userCoin)
                        signinResult.postValue(result.body)
                    }

                    is NetworkResult.Error -> {
                        // Null tells the observer that the sign-in failed.
                        signinResult.postValue(null)
                    }
                }
            }
            // Runs after the request finishes on either branch, which allows the next sign-in.
            signingIn = false
        }
    }

    fun timeSpan() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                while (running) {
                    val serverTime = currentUser.getFinalIntegralTime()
                    val deviceTime = System.currentTimeMillis()
                    // The stored end time minus the device clock gives the milliseconds left,
                    // which are re-rendered every second.
                    countdownText.postValue(formatTimeSpan(serverTime - deviceTime))
                    delay(1000L)
                }
            }
        }
    }
}
