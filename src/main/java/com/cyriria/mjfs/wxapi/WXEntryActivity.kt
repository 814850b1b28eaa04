/*
 * WeChat callback activity that supplies WXHelperActivity with the SocialHelper kept by
 * LoginViewModel.
 */
package com.cyriria.mjfs.wxapi

import com.cyriria.mutil.ui.login.LoginViewModel
import com.cyriria.social.SocialHelper
import com.cyriria.social.WXHelperActivity

class WXEntryActivity : WXHelperActivity() {
    override fun getSocialHelper(): SocialHelper {
        return LoginViewModel.getSocialHelper()
    }

}
