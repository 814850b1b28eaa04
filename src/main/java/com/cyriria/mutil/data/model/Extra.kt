/*
 * Pairs a string key with an integer value in an immutable record.
 */
package com.cyriria.mutil.data.model

data class Extra(
    val key: String,
    val value: Int
)
