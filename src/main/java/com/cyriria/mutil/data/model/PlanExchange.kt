/*
 * Exchange outcome holding a user's coin count and User, extending NetError.
 */
package com.cyriria.mutil.data.model

data class PlanExchange(
    val userCoin: Int,
    val userInfo: User
) : NetError()
