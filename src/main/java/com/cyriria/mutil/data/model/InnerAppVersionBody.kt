/*
 * Immutable record pairing a package's version name and code with a timestamp and bits.
 */
package com.cyriria.mutil.data.model

data class InnerAppVersionBody(
    val packageName: String,
    val versionName: String,
    val versionCode: Long,
    val timestamp: Long,
    val bits: Int
)
