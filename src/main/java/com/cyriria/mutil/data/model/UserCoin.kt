/*
 * Coin balance plus daily video-ad counters, extending NetError as UserResult also does.
 */
package com.cyriria.mutil.data.model

data class UserCoin(
    val userCoin: Int,
    val todayRemainVideoAdCount: Int, //今天免费广告剩余次数
    val videoAdDailyLimit: Int //广告每日最大次数
) : NetError()
