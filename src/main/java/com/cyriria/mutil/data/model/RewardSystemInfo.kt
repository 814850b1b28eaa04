/*
 * Holds reward settings: exchange entries, coin descriptions, the starting coin amount and the
 * coin reward and daily limit for launching a branch app; extends NetError, and exchange can be
 * reassigned.
 */
package com.cyriria.mutil.data.model

data class RewardSystemInfo(
    var exchange: List<RewardExchangeData>,
    val coinDescription: String,
    val coinDescriptionArray: List<RewardIntegralDescData>,
    val initCoin: Int,
    val launchBranchAppCoin: Int,
    val launchBranchAppCoinDailyLimit: Int
) : NetError()
