/*
 * Pairs one ADPrefInfo with a flag saying whether it is enabled.
 */
package com.cyriria.mutil.data.model

data class ADPrefData(
    val enable: Boolean,
    val ad: ADPrefInfo
)
