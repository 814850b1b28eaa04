/*
 * Holds fixed build metadata: package names, release channel, version, build type and icon names.
 * Every field is a compile-time constant, so code that reads them gets the values copied in when
 * it compiles.
 */
package com.cyriria.mutil;

/**
 * Build metadata.
 */
public final class BuildInfo {
    public static final String applicationId = "com.cyriria.mjfs";
    public static final String appPackage = "com.cyriria.mjfs";
    public static final String addonArm64Package = "com.cyriria.mjfs.addon.arm64";
    public static final String channelName = "xiaomi";
    public static final int versionCode = 1;
    public static final String versionName = "1.0.0";
    public static final String buildType = "release";
    public static final boolean isDebug = false;
    public static final String iconPrefix = "aIconO";
    /**
     * Spells iconPrefix followed by channelName with a capital first letter; each is a separate
     * literal, so changing either leaves this unchanged.
     */
    public static final String iconChannelXiaomi = "aIconOXiaomi";
    public static final String sdkAppId = "${sdkAppId}";
}
