package com.cyriria.mutil

import com.blankj.utilcode.util.Utils
import com.cyriria.mutil.utils.ChannelHolder

/**
 * The ad slot ids of the reward screen for an ad source, read from the manifest's <meta-data>
 * entries AD_SIGNIN_CODE_ID.<source> and AD_VIDEO_CODE_ID.<source>; "" when none is set.
 */
object AdCodeConfig {

    fun signinCodeId(source: String): String = codeId("AD_SIGNIN_CODE_ID.$source")

    fun videoCodeId(source: String): String = codeId("AD_VIDEO_CODE_ID.$source")

    private fun codeId(key: String): String = ChannelHolder.metaData(Utils.getApp())?.getString(key) ?: ""
}
