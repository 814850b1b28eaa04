/*
 * Bundles an id with a Long timestamp as an immutable value.
 */
package com.cyriria.mutil.data.model

data class IdBody(
    val id: String,
    val timestamp: Long
)
