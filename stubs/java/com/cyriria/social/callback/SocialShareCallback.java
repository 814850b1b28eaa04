package com.cyriria.social.callback;

/**
 * Stand-in for the social helper library's share callback (the library is not served here).
 */
public interface SocialShareCallback {
    void shareSuccess(int type);

    void socialError(String msg);
}
