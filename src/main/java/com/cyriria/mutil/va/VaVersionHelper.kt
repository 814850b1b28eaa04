package com.cyriria.mutil.va

import com.cyriria.mutil.core.custom.core.VirtualCore
import com.cyriria.mutil.startup.AppInstaller

/**
 * The engine build a clone runs on, as the bits value the server's version check takes.
 */
object VaVersionHelper {

    /**
     * 64 when the 64-bit engine is asked for and the device has it, otherwise 32.
     */
    fun getVersion(prefer64: Boolean): Int =
        AppInstaller.sizeFor(prefer64 && VirtualCore.get().isSupport64Engine)
}
