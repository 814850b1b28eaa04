/*
 * Pairs a string key with a string value in an immutable record.
 */
package com.cyriria.mutil.data.model

data class ExtraString(
    val key: String,
    val value: String
)
