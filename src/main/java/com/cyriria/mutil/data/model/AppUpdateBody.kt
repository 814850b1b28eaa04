/*
 * Immutable bundle of package name, version, channel string, install time and timestamp.
 */
package com.cyriria.mutil.data.model

data class AppUpdateBody(
    val packageName: String,
    val version: Int,
    val channel: String,
    val installTime: Long,
    val timestamp: Long
)
