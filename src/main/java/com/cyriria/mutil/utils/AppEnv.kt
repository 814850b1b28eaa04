package com.cyriria.mutil.utils

import com.blankj.utilcode.util.Utils

/**
 * The channel and debug switch as ChannelHolder holds them; refresh reads the manifest again.
 */
object AppEnv {
    fun isDebug(): Boolean = ChannelHolder.isDebugMode()

    fun channel(): String = ChannelHolder.requireChannel()

    fun refresh() {
        ChannelHolder.loadChannel(Utils.getApp())
    }
}
