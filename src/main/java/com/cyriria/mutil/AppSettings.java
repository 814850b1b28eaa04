package com.cyriria.mutil;

public final class AppSettings {
    public static final String websiteUrl = "https://app.example";
    public static final String permissionCheckKey = "PERMISSION_CHECK_KEY";

    public static final String qqContactUrl = "http://wpa.qq.com/msgrd?v=3&uin=12345678&site=qq&menu=yes";

    public static final String qqNumber = "12345678";
    public static final String adPlatform = "GROMORE";
    public static final String placeholder = "";

    /**
     * Ads, splash and banner start enabled and mock mode starts off. The setters change them for
     * the whole process, because these fields are static and shared.
     */
    private static boolean adEnabled = true;
    private static boolean splashEnabled = true;
    private static boolean bannerEnabled = true;
    private static boolean mockMode = false;

    /**
     * When set, the clone settings (AppSettingActivity) and app management (AppManageActivity) leave
     * out their mask-app row; off, the row is offered and stays gated by VIP there.
     */
    public static boolean isPremiumActive = false;
    /** While set, LoginActivity hides its WeChat sign-in entries. Nothing sets it. */
    public static boolean isPermissionGranted = false;


    private AppSettings() {
    }

    public boolean isAdEnabled() {
        return adEnabled;
    }

    public boolean isSplashEnabled() {
        return splashEnabled;
    }

    public boolean isBannerEnabled() {
        return bannerEnabled;
    }

    public boolean isMockMode() {
        return mockMode;
    }

    public void setAdEnabled(boolean enabled) {
        adEnabled = enabled;
    }

    public void setSplashEnabled(boolean enabled) {
        splashEnabled = enabled;
    }

    public void setBannerEnabled(boolean enabled) {
        bannerEnabled = enabled;
    }

    public void setMockMode(boolean enabled) {
        mockMode = enabled;
    }

    /** Build flags the VIP screen (AuthActivity) reads for two benefit panels; this build sets neither. */
    public static boolean isLogEnabled() {
        return false;
    }

    public static boolean isGuideShown() {
        return false;
    }

    /**
     * This is the only instance, as the constructor is private. Callers reach the shared flags
     * through it.
     */
    public static final AppSettings INSTANCE = new AppSettings();
}
