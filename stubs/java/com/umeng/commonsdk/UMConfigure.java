package com.umeng.commonsdk;

import android.content.Context;

/**
 * Stand-in for the analytics SDK's start-up (the SDK is not served here). It starts nothing and
 * records nothing.
 */
public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private UMConfigure() {
    }

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType,
            String pushSecret) {
    }
}
