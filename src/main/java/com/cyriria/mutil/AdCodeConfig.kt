package com.cyriria.mutil

import android.content.pm.PackageManager
import com.blankj.utilcode.util.Utils

/**
 * The ad slot ids of the reward screen for an ad source, read from the manifest's <meta-data>
 * entries AD_SIGNIN_CODE_ID.<source> and AD_VIDEO_CODE_ID.<source>; "" when none is set.
 */
object AdCodeConfig {

    fun signinCodeId(source: String): String = codeId("AD_SIGNIN_CODE_ID.$source")

    fun videoCodeId(source: String): String = codeId("AD_VIDEO_CODE_ID.$source")

    private fun codeId(key: String): String {
        val app = Utils.getApp()
        return app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString(key) ?: ""
    }
}
