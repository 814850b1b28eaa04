/*
 * Holds one name and value pair of strings, neither nullable.
 */
package com.cyriria.mutil.data.model

data class RewardIntegralDescData(
    val value: String,
    val name: String
)
