package com.cyriria.mutil

/**
 * The app's log lines, written through VirtualLog and so under its switch.
 */
object AppLogger {
    fun log(msg: String) = VirtualLog.logVirtual(msg)

    fun info(msg: String) = VirtualLog.logNormal(msg)

    fun debug(msg: String) = VirtualLog.logTest(msg)
}
