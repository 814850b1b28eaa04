/*
 * Runs an Alipay payment for a plan. It asks the backend through appApi for an order string, hands
 * that string to Alipay's PayTask, and reports the outcome through two LiveData values. A backend
 * 401 sets unauthorizedCode and stops before any payment starts. The two parse helpers only turn
 * Alipay's result JSON into log text. pay needs an Activity because PayTask shows its payment
 * screen on it.
 */
package com.cyriria.mutil.ui.auth

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ToastUtils
import com.cyriria.mutil.R
import com.cyriria.mutil.VirtualLog
import com.cyriria.mutil.data.model.OrderBody
import com.cyriria.mutil.retrofit.NetworkResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import api.AppApi

@HiltViewModel
class AuthPayViewModel @Inject constructor(
    val appApi: AppApi
) : ViewModel() {

    private val _loading = MutableLiveData<Boolean>()

    /**
     * Receives true only after a 9000 status. It receives false after any other status or after a
     * NetworkResult.Error.
     */
    val loadingState: MutableLiveData<Boolean>
        get() = _loading

    private val _errorCode = MutableLiveData<Int>()

    /**
     * Set to 1 only when checkPrice succeeds with a body code of 401.
     */
    val unauthorizedCode: MutableLiveData<Int>
        get() = _errorCode

    data class TradeErrorResult(val code: String, val subCode: String, val subMsg: String)

    data class TradeSuccessResult(val tadeNo: String, val outTradeNo: String, val totalAmount: String)

    /**
     * The fields are var with "" defaults so toPayResult can fill them one key at a time and leave
     * absent keys empty.
     */
    data class PayResult(var resultStatus: String = "", var result: String = "", var memo: String = "")

    /**
     * Copies only the three known keys and ignores the rest; a null value becomes "". For example,
     * {resultStatus=6001, memo=x} gives result "".
     */
    private fun toPayResult(rawResult: Map<String, String>): PayResult {
        val payResult = PayResult()
        for (key in rawResult.keys) {
            if (key == "resultStatus") {
                payResult.resultStatus = rawResult[key] ?: ""
            } else if (key == "result") {
                payResult.result = rawResult[key] ?: ""
            } else if (key == "memo") {
                payResult.memo = rawResult[key] ?: ""
            }
        }
        return payResult
    }

    /**
     * optString gives "" for a missing field. If the response object is absent, the call on null
     * throws, and that case and malformed JSON both end in a null return.
     */
    private fun parseTradeError(result: String): TradeErrorResult? {
        try {
            val jsonObject = JSONObject(result).optJSONObject(RESPONSE_KEY)
            val code = jsonObject.optString(CODE_KEY)
            val subCode = jsonObject.optString(SUB_CODE_KEY)
            val subMsg = jsonObject.optString(SUB_MSG_KEY)
            return TradeErrorResult(code, subCode, subMsg)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Fails the same way as parseTradeError, returning null when the response object is missing or
     * the JSON is malformed.
     */
    private fun parseTradeSuccess(result: String): TradeSuccessResult? {
        try {
            val jsonObject = JSONObject(result).optJSONObject(RESPONSE_KEY)
            val tradeNo = jsonObject.optString(TRADE_NO_KEY)
            val outTradeNo = jsonObject.optString(OUT_TRADE_NO_KEY)
            val totalAmount = jsonObject.optString(TOTAL_AMOUNT_KEY)
            return TradeSuccessResult(tradeNo, outTradeNo, totalAmount)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun pay(activity: Activity, planId: String) {
        viewModelScope.launch {
            // payV2 blocks until the user leaves the payment screen, so the whole flow runs on IO,
            // and the LiveData values are set with postValue.
            withContext(Dispatchers.IO) {
                val code = appApi.checkPrice(OrderBody(planId, System.currentTimeMillis()))
                if (code is NetworkResult.Success) {
                    val query = code.body
                    // Returning here skips payment and leaves loadingState untouched.
                    if (query.code == 401) {
                        _errorCode.postValue(1)
                        return@withContext
                    }
                    // Alipay's answer: resultStatus 9000 is a paid order, any other leaves it unpaid.
                    val payResult = toPayResult(PayTask(activity).payV2(query.order, true))
                    if (payResult.resultStatus == "9000") {
                        VirtualLog.logNormal("pay: ${parseTradeSuccess(payResult.result)}")
                        _loading.postValue(true)
                    } else {
                        VirtualLog.logNormal("pay ${payResult.resultStatus}: ${parseTradeError(payResult.result)}")
                        _loading.postValue(false)
                    }
                } else if (code is NetworkResult.Error) {
                    _loading.postValue(false)
                    // The toast has to be shown on the main thread. If the result is neither
                    // Success nor Error, nothing is posted.
                    withContext(Dispatchers.Main) {
                        ToastUtils.showShort(R.string.aa)
                    }
                    return@withContext
                }
            }
        }
    }

    /**
     * Field names inside the JSON that Alipay returns in PayResult.result.
     */
    companion object {
        private const val RESPONSE_KEY = "alipay_trade_app_pay_response"
        private const val CODE_KEY = "code"
        private const val SUB_CODE_KEY = "sub_code"
        private const val SUB_MSG_KEY = "sub_msg"
        private const val TRADE_NO_KEY = "trade_no"
        private const val OUT_TRADE_NO_KEY = "out_trade_no"
        private const val TOTAL_AMOUNT_KEY = "total_amount"
    }
}
