/*
 * Groups ADRateData entries under one type string, as held in ADApp.rate.
 */
package com.cyriria.mutil.data.model

data class ADRateList(
    val type: String,
    val list: List<ADRateData>
)
