package com.cyriria.mutil.data.model

/**
 * Holds one user's reward state: the exchange list, coin descriptions, current coin balance,
 * whether and for how many coins they can sign in today, and remaining versus daily-limit video ad
 * counts.
 */
data class RewardUserSystemInfo(
    var exchange: List<RewardExchangeData>,
    val coinDescription: String,
    val coinDescriptionArray: List<RewardIntegralDescData>,
    val userCoin: Int,
    val canSignToday: Boolean,
    val signTodayCoin: Int,
    val todayRemainVideoAdCount: Int,
    val videoAdDailyLimit: Int
) : NetError()
