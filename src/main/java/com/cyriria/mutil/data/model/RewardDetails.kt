/*
 * Pairs a total count with a list of RewardDetail entries, extending NetError.
 */
package com.cyriria.mutil.data.model

data class RewardDetails(
    val total: Int,
    val list: List<RewardDetail>
) : NetError()
