/*
 * Pairs a boolean status with a span list that may be null.
 */
package com.cyriria.mutil.data.model

data class JudgeSpanList(val status: Boolean, val list: List<JudgeSpan>?)
