/*
 * Requests an SMS code for a phone number and, when a request id is obtained, hands it to the
 * callback on the main dispatcher.
 */
package com.cyriria.mutil.ui.login

import com.cyriria.mutil.data.model.PhoneBody
import com.cyriria.mutil.retrofit.NetworkResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

class SendSmsContinuation(
    private val loginViewModel: LoginViewModel,
    private val phone: String,
    private val callback: (requestId: String) -> Unit
) {
    suspend operator fun invoke() {
        // Stays unset unless a Success response fills it, so an Error leads to the early return
        // below and the callback is skipped.
        val requestId = Ref.ObjectRef<String>()
        val sendSmsResult =
            loginViewModel.appApi.sendSms(
                PhoneBody(
                    System.currentTimeMillis(), phone
                )
            )
        if (sendSmsResult is NetworkResult.Success) {
            requestId.element = sendSmsResult.body.requestId
        }
        if (sendSmsResult is NetworkResult.Error) {

        }
        // The callback runs on the main thread, after the request, only when it succeeded.
        val id: String = requestId.element ?: return
        withContext(Dispatchers.Main) {
            callback.invoke(id)
        }
    }
}
