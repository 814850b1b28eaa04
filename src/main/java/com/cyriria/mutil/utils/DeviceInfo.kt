package com.cyriria.mutil.utils

/**
 * Gives the install channel that ChannelHolder read from the manifest.
 */
object DeviceInfo {
    val provider: DeviceInfo
        get() = this

    fun getChannel(): String = ChannelHolder.requireChannel()
}
