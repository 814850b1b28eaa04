/*
 * A NetError subclass carrying a nullable Float rate, which callers must null-check.
 */
package com.cyriria.mutil.data.model

class AdRateResult(
    val rate: Float?
) : NetError()
