/*
 * Immutable pair of a times count and a days count, compared field by field.
 */
package com.cyriria.mutil.data.model

data class JudgeDaySpan(
    val times: Int,
    val days: Int
)
