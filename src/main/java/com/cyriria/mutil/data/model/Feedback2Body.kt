/*
 * Carries feedback detail, contact fields, device info, tags, app version, channel and a
 * timestamp.
 */
package com.cyriria.mutil.data.model

data class Feedback2Body(
    val detail: String,
    val qq: String,
    val phoneModel: String,
    val phoneSystem: String,
    val tag: List<String>,
    val appVersion: String,
    val channel: String,
    val phone: String,
    val timestamp: Long
)
