/*
 * Sends an SMS request on the caller's dispatcher and passes its request id to a callback on the
 * main dispatcher.
 */
package com.cyriria.mutil.ui.login

import com.cyriria.mutil.data.model.PhoneBody
import com.cyriria.mutil.retrofit.NetworkResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend inline fun sendSmsCoroutine(viewModel: LoginViewModel, phone: String, crossinline callback: (String?) -> Unit) {
    val requestId =
        when (val result = viewModel.appApi.sendSms(PhoneBody(System.currentTimeMillis(), phone))) {
            is NetworkResult.Success -> {
                result.body.requestId
            }
            is NetworkResult.Error -> {
                // Any error collapses to null, so the callback sees no error details.
                null
            }
        }
    withContext(Dispatchers.Main) {
        callback(requestId)
    }
}
