/*
 * Immutable record of one package's version name and code, download URL, two boolean flags and
 * bits.
 */
package com.cyriria.mutil.data.model

data class InnerAppVersion(
    val packageName: String,
    val versionName: String,
    val versionCode: Long,
    val downloadUrl: String,
    val open: Boolean,
    val force: Boolean,
    val bits: Int,
)
