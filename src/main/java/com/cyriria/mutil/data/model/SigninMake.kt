package com.cyriria.mutil.data.model

/**
 * Groups userCoin, coinTomorrow, canSignToday and signCoin values; extends NetError.
 */
data class SigninMake(
    val userCoin: Int,
    val coinTomorrow: Int,
    val canSignToday: Boolean,
    val signCoin: Int

): NetError()
