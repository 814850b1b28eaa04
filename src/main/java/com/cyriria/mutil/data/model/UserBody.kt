/*
 * Flat user payload; unlike User, gender is a String, with timestamp and launchCount added.
 */
package com.cyriria.mutil.data.model

data class UserBody(
    val uid: String,
    val nickname: String,
    val gender: String,
    val avatar: String,
    val imei: String,
    val timestamp: Long,
    val launchCount: Int
)
