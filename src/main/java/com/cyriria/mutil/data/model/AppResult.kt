/*
 * Immutable version record holding a download URL, channel, content text and a force-update flag.
 */
package com.cyriria.mutil.data.model

data class AppResult(
    val version: Int,
    val downloadUrl: String,
    val enable: Boolean,
    val id: String,
    val channel: ChannelResult,
    val content: String,
    val forceUpdate: Boolean
)
