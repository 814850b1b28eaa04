/*
 * Pairs an advertiser string with an integer rate; ADRateList groups these.
 */
package com.cyriria.mutil.data.model

data class ADRateData(
    val advertiser: String,
    val rate: Int
)
