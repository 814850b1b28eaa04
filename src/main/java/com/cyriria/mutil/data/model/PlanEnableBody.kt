/*
 * Request payload identifying an app by package name, version, channel and timestamp.
 */
package com.cyriria.mutil.data.model

data class PlanEnableBody(
    val packageName:String,
    val version:Int,
    val channel:String,
    val timestamp:Long
)
