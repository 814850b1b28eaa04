/*
 * Describes one exchange option: its id, texts, enable flag, signLimit, duration and coin.
 */
package com.cyriria.mutil.data.model

data class RewardExchangeData(
    val id: String,
    val title: String,
    val tips: String,
    val limitDesc: String,
    val enable: Boolean,
    val signLimit: Int,
    val duration: Int,
    val coin: Int
)
