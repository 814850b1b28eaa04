/*
 * Immutable value pairing a string key with a Long timestamp.
 */
package com.cyriria.mutil.data.model

data class KeyBody(val key: String, val timestamp: Long)
