/*
 * Pairs a status flag with a day count; data class equality compares both fields.
 */
package com.cyriria.mutil.data.model

data class JudgeDay(
    val status: Boolean,
    val days: Int
)
