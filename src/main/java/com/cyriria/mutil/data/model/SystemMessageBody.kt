package com.cyriria.mutil.data.model

/**
 * Holds two required Long values, timestamp and time.
 */
data class SystemMessageBody(
    val timestamp: Long,
    val time: Long
)
