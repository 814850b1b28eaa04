/*
 * Immutable pair of a Long timestamp and a token string.
 */
package com.cyriria.mutil.data.model

data class OneClickBody(

    val timestamp: Long,

    val token: String
)
