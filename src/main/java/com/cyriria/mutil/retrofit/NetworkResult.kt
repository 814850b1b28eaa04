package com.cyriria.mutil.retrofit

/**
 * Outcome of a network call: either the parsed body or the error that occurred.
 */
sealed class NetworkResult<out T : Any> {
    data class Success<out T : Any>(val body: T) : NetworkResult<T>()
    /**
     * Nothing makes Error a subtype of NetworkResult<T> for every T.
     */
    data class Error(val error: Throwable) : NetworkResult<Nothing>()
}
