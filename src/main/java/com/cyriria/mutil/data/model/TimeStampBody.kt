/*
 * Wraps one Long timestamp; a data class, so equality and copy come generated.
 */
package com.cyriria.mutil.data.model

data class TimeStampBody(val timestamp: Long)
