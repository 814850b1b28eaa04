/*
 * Immutable value pairing a phone's name with its model string.
 */
package com.cyriria.mutil.data.model

data class Phone(
    val name:String,
    val model:String
)
