package com.cyriria.mutil.data.model

/**
 * Pairs a type string, which defaults to "launch", with a required timestamp.
 */
data class RewardType(
    val type: String = "launch",
    val timestamp: Long
)
