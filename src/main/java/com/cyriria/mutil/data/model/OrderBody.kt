/*
 * Request payload pairing a plan string with a numeric timestamp.
 */
package com.cyriria.mutil.data.model

data class OrderBody(
    val plan:String,
    val timestamp:Long
)
