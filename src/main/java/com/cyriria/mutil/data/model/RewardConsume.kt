/*
 * Carries a single userCoin integer as a NetError subclass.
 */
package com.cyriria.mutil.data.model

data class RewardConsume(val userCoin: Int) : NetError()
