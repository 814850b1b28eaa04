/*
 * Wraps a request id string, which may be null, in a NetError subclass.
 */
package com.cyriria.mutil.data.model

data class RequestId(
    val requestId: String?
) : NetError()
