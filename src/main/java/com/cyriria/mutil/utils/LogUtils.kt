package com.cyriria.mutil.utils

/**
 * The debug switch from the manifest (see ChannelHolder).
 */
object LogUtils {
    val isDebug: Boolean
        get() = ChannelHolder.isDebugMode()
}
