/*
 * Retrofit call adapter that has bodies converted to successType and wraps each call so that
 * results arrive as NetworkResult.
 */
package com.cyriria.mutil.retrofit

import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

class NetworkResponseAdapter<S : Any>(
    private val successType: Type
) : CallAdapter<S, Call<NetworkResult<S>>> {
    override fun responseType(): Type = successType
    override fun adapt(call: Call<S>): Call<NetworkResult<S>> = NetworkResponseCall(call)
}
