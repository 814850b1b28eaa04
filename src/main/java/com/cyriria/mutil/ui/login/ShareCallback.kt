/*
 * Shows a short toast for a social share's outcome; the platform number and error message are both
 * ignored.
 */
package com.cyriria.mutil.ui.login

import com.blankj.utilcode.util.ToastUtils
import com.cyriria.mutil.R
import com.cyriria.social.callback.SocialShareCallback

class ShareCallback : SocialShareCallback {
    override fun shareSuccess(platform: Int) {
        ToastUtils.showShort(R.string.z_login_share_success)
    }

    override fun socialError(errorMsg: String?) {
        ToastUtils.showShort(R.string.z_login_share_fail)
    }

}
