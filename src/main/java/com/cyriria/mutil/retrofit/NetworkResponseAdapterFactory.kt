package com.cyriria.mutil.retrofit

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Joins NetworkResponseAdapter to Retrofit: a suspend fun returning NetworkResult<T> is asked for
 * as Call<NetworkResult<T>>, and the body is converted to T.
 */
class NetworkResponseAdapterFactory : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) {
            return null
        }
        val callType = getParameterUpperBound(0, returnType)
        if (getRawType(callType) != NetworkResult::class.java || callType !is ParameterizedType) {
            return null
        }
        return NetworkResponseAdapter<Any>(getParameterUpperBound(0, callType))
    }
}
