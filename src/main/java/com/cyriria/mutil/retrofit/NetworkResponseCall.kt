/*
 * Adapts a Retrofit call so callers never receive onFailure. ResponseCallback maps every transport
 * failure, non-2xx reply and empty success body to NetworkResult.Error, and a 2xx reply with a
 * body to Success, and always hands the result on through onResponse. Cancellation, the request,
 * timeout and state queries go straight to the wrapped delegate. Only enqueue is usable; execute
 * throws.
 */
package com.cyriria.mutil.retrofit

import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException

/**
 * Wraps a call so that every outcome is delivered as a successful [Response] holding a [NetworkResult].
 */
class NetworkResponseCall<S : Any>(private val delegate: Call<S>) : Call<NetworkResult<S>> {

    override fun enqueue(callback: Callback<NetworkResult<S>>) {
        // The client callback is given this wrapper, not the delegate, so it sees the same object
        // it enqueued.
        return delegate.enqueue(ResponseCallback(callback, this))
    }

    override fun isExecuted(): Boolean {
        return delegate.isExecuted
    }

    override fun cancel() {
        delegate.cancel()
    }

    override fun isCanceled(): Boolean {
        return delegate.isCanceled
    }

    override fun clone(): NetworkResponseCall<S> {
        // Wraps the delegate's clone so that a retried call keeps the NetworkResult mapping.
        return NetworkResponseCall(delegate.clone())
    }

    override fun request(): Request {
        return delegate.request()
    }

    override fun timeout(): Timeout {
        return delegate.timeout()
    }

    override fun execute(): Response<NetworkResult<S>> {
        throw UnsupportedOperationException("NetworkResponseCall doesn't support execute")
    }

    private class ResponseCallback<S : Any>(
        val callback: Callback<NetworkResult<S>>,
        val call: NetworkResponseCall<S>
    ) : Callback<S> {

        override fun onFailure(call: Call<S>, throwable: Throwable) {
            throwable.printStackTrace()
            val result = when (throwable) {
                is IOException -> NetworkResult.Error(throwable)
                else -> NetworkResult.Error(throwable)
            }
            // Timeouts, cancellation and other failures become a successful Response, so callers
            // branch on the NetworkResult instead.
            callback.onResponse(this.call, Response.success(result))
        }

        override fun onResponse(call: Call<S>, response: Response<S>) {
            val body = response.body()
            val code = response.code()
            val error = response.errorBody()
            val result = if (response.isSuccessful) {
                if (body != null) {
                    callback.onResponse(
                        this.call,
                        Response.success(NetworkResult.Success(body))
                    )
                    return
                } else {
                    // A 2xx reply with no body, such as a 204, is reported as an error.
                    NetworkResult.Error(IllegalArgumentException("The response success, but content is null"))
                }
            } else {
                // A length of 0 means no body, but -1 (unknown length) is still read. string()
                // consumes the body, and a failed read falls back to null.
                val errorBody = if (error == null || error.contentLength() == 0L) {
                    null
                } else {
                    try {
                        error.string()
                    } catch (e: Exception) {
                        null
                    }
                }
                if (errorBody != null) {
                    // A 500 reply whose body is oops becomes IOException("code: 500, errorBody:
                    // oops"); without a readable body the status code is not kept.
                    return callback.onResponse(
                        this.call,
                        Response.success(
                            NetworkResult.Error(
                                IOException("code: $code, errorBody: $errorBody")
                            )
                        )
                    )
                } else {
                    NetworkResult.Error(IOException("UnknownException, request is failed"))
                }
            }
            callback.onResponse(this.call, Response.success(result))
        }
    }
}
