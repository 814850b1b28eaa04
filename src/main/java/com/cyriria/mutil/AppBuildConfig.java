/*
 * Compile-time constants for this build: release type with DEBUG false, version code 1 named
 * 1.0.0, application ids and key names. Java inlines them into every reader, so changed values
 * need callers recompiled.
 */
package com.cyriria.mutil;

public final class AppBuildConfig {
  public static final String APPLICATION_ID = "com.cyriria.mjfs";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final String ICON_KEY = "aIconO";
  public static final String ICON_NUMBER_KEY = "aIconONumber";
  public static final String NUMBER_KEY = "number";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.0";
  public static final String ADDON_APPLICATION_ID = "com.cyriria.mjfs.addon.arm64";
  public static final String FLAVOR_APPLICATION_ID = "com.cyriria.mjfs";
  public static final String AD_APP_ID = "YOUR_AD_APP_ID";
}
