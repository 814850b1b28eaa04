package com.umeng.analytics;

import android.content.Context;

/**
 * Stand-in for the analytics SDK's page and session tracker (the SDK is not served here). It
 * records nothing.
 */
public final class MobclickAgent {
    private MobclickAgent() {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onPageStart(String page) {
    }

    public static void onPageEnd(String page) {
    }
}
