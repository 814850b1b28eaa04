package com.cyriria.social.callback;

import com.cyriria.social.entities.ThirdInfoEntity;

/**
 * Stand-in for the social helper library's sign-in callback (the library is not served here).
 */
public interface SocialLoginCallback {
    void loginSuccess(ThirdInfoEntity info);

    void socialError(String msg);
}
