/*
 * Request payload carrying a phone string alongside a numeric timestamp.
 */
package com.cyriria.mutil.data.model

data class PhoneBody(
    val timestamp:Long,
    val phone:String
)
