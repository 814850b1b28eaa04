/*
 * Immutable value holding a key, its string value and a description.
 */
package com.cyriria.mutil.data.model

data class KeyData(val key: String, val value: String, val desc: String)
