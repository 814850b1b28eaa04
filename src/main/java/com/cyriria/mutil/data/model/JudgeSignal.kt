/*
 * Two independent booleans, a value and a status, each set separately by the caller.
 */
package com.cyriria.mutil.data.model

data class JudgeSignal(
    val value: Boolean,
    val status: Boolean,
)
