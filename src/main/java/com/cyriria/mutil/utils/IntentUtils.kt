package com.cyriria.mutil.utils

import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.AppUtils

object IntentUtils {
    /** Opens this app's page in the phone's app market; the caller sets the action. */
    fun marketIntent(): Intent =
        Intent().setData(Uri.parse("market://details?id=" + AppUtils.getAppPackageName()))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
}
