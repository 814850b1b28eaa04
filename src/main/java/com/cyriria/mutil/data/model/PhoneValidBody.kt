/*
 * Verification payload combining phone, code, request id, launch count and timestamp.
 */
package com.cyriria.mutil.data.model

data class PhoneValidBody(
    val timestamp:Long,
    val phone:String,
    val code:String,
    val requestId:String,
    val launchCount:Int
)
