/*
 * Gives the inherited WXHelperActivity behaviour the SocialHelper obtained from
 * LoginViewModel.socialHelper().
 */
package com.cyriria.mutil.wxapi

import com.cyriria.mutil.ui.login.LoginViewModel
import com.cyriria.social.SocialHelper
import com.cyriria.social.WXHelperActivity

class WXEntryActivity: WXHelperActivity() {
    override fun getSocialHelper(): SocialHelper = LoginViewModel.socialHelper()
}
