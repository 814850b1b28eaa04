/*
 * Status flag plus an optional list of JudgeDaySpan entries that may be null.
 */
package com.cyriria.mutil.data.model

data class JudgeDaySpanList(
    val status: Boolean,
    val list: List<JudgeDaySpan>?
)
