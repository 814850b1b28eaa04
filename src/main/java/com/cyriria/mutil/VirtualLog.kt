/*
 * Holds a process-wide logging switch and two thread guards. Logging starts off, so every log call
 * is dropped until setEnabled(true) is called. Each guard throws a RuntimeException naming the
 * function when it is called on the wrong thread.
 */
package com.cyriria.mutil

import android.util.Log
import com.blankj.utilcode.util.ThreadUtils

/**
 * 日志开关控制及线程检查
 */
private const val TAG = "CyriRiaVirtual"
private const val TAG_AD = "${TAG}_AD"
private const val TAG_TEST = "${TAG}_Test"

object VirtualLog {
    private val TAG_NORMAL = "${TAG}_NORMAL"
    /**
     * MJApp sets this from the channel's debug mode when running in the main process.
     */
    private var enabled: Boolean = false

    fun assertMainThread(func: String) {
        if (!ThreadUtils.isMainThread()) {
            throw  RuntimeException("must invoke $func in main thread")
        }
    }

    fun assertNotMainThread(func: String) {
        if (ThreadUtils.isMainThread()) {
            throw  RuntimeException("can not invoke $func in main thread")
        }
    }

    fun isEnabled(): Boolean {
        return enabled
    }

    /**
     * All four loggers use Log.e and differ only in tag. For example, logAd writes under
     * "CyriRiaVirtual_AD".
     */
    fun logNormal(msg: String) {
        if (enabled) {
            Log.e(TAG_NORMAL, msg)
        }
    }

    fun logAd(msg: String) {
        if (enabled) {
            Log.e(TAG_AD, msg)
        }
    }

    fun logVirtual(msg: String) {
        if (enabled) {
            Log.e(TAG, msg)
        }
    }

    fun logTest(msg: String) {
        if (enabled) {
            Log.e(TAG_TEST, msg)
        }
    }

    fun setEnabled(enabled: Boolean) {
        VirtualLog.enabled = enabled
    }
}

/**
 * Top-level shorthand for logging under the bare CyriRiaVirtual tag without naming the object.
 */
fun logVirtual(msg: String) = VirtualLog.logVirtual(msg)
