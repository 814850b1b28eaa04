package com.cyriria.mutil.utils

import android.content.Context
import com.umeng.commonsdk.UMConfigure

/**
 * Starts the analytics SDK: preInit at every start, init once the privacy dialog has been agreed.
 * The app key comes from the manifest's ANALYTICS_APPKEY <meta-data>, the channel from
 * ChannelHolder.
 */
object AnalyticsInit {

    private fun appKey(context: Context): String =
        ChannelHolder.metaData(context)?.getString("ANALYTICS_APPKEY") ?: ""

    fun preInit(context: Context) {
        UMConfigure.preInit(context, appKey(context), ChannelHolder.requireChannel())
    }

    fun init(context: Context) {
        UMConfigure.init(
            context, appKey(context), ChannelHolder.requireChannel(), UMConfigure.DEVICE_TYPE_PHONE, ""
        )
    }
}
