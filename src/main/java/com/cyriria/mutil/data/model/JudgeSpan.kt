/*
 * Immutable value pairing a count with two float bounds, end first.
 */
package com.cyriria.mutil.data.model

data class JudgeSpan(val times: Int, val end: Float, val start: Float)
