/*
 * Shows a short toast from one string resource when sharing succeeds and from another on error,
 * ignoring the arguments.
 */
package com.cyriria.mutil.ui.login

import com.blankj.utilcode.util.ToastUtils
import com.cyriria.mutil.R
import com.cyriria.social.callback.SocialShareCallback

class ShareResultCallback : SocialShareCallback {
    override fun shareSuccess(type: Int) {
        ToastUtils.showShort(R.string.I4)
    }

    override fun socialError(msg: String?) {
        ToastUtils.showShort(R.string.J4)
    }
}
