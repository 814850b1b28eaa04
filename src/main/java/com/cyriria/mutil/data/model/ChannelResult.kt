/*
 * Holds a channel's name, identifier and id as plain immutable values.
 */
package com.cyriria.mutil.data.model

data class ChannelResult(
    val name: String,
    val identifier: String,
    val id: String
)
