package com.cyriria.mutil.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import com.blankj.utilcode.util.Utils

/**
 * The install channel and the debug switches, read from the <meta-data> entries of the app's
 * manifest (CHANNEL, DEBUG_MODE, PRE_RELEASE). MJApp loads them at start; a read before that loads
 * them from the running application.
 */
object ChannelHolder {

    private const val KEY_CHANNEL = "CHANNEL"
    private const val KEY_DEBUG = "DEBUG_MODE"
    private const val KEY_PRE_RELEASE = "PRE_RELEASE"
    private const val DAY_MILLIS = 24L * 60 * 60 * 1000

    private var channel: String? = null
    private var debug = false
    private var preRelease = false

    /** The <meta-data> entries of the app's manifest. */
    fun metaData(context: Context): Bundle? =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData

    fun loadChannel(context: Context): String {
        val meta = metaData(context)
        debug = meta?.getBoolean(KEY_DEBUG) ?: false
        preRelease = meta?.getBoolean(KEY_PRE_RELEASE) ?: false
        return (meta?.get(KEY_CHANNEL)?.toString() ?: "").also { channel = it }
    }

    fun requireChannel(): String = channel ?: loadChannel(Utils.getApp())

    val requireChannel: String
        get() = requireChannel()

    fun isDebugMode(): Boolean {
        requireChannel()
        return debug
    }

    val debugIsOpen: Boolean
        get() = isDebugMode()

    fun isDebugFlag(): Boolean = isDebugMode()

    fun isPreRelease(): Boolean {
        requireChannel()
        return preRelease
    }

    /** The length of one day of use, in milliseconds. */
    fun getIntervalMillis(): Long = DAY_MILLIS

    fun getIntervalLong(): Long = DAY_MILLIS
}
