package com.cyriria.mutil.core.custom.core;

// Stand-in for the virtual-app engine (not in the tree): the configuration the app hands to
// AppManagerService.startCore.

import android.content.Intent;

public abstract class BaseConfig {
    public abstract String hostPackage();

    public abstract String addonPackage();

    public abstract boolean isWhitelisted(String packageName);

    public abstract boolean isSeeyonApp(String packageName);

    public abstract boolean isHookEnabled();

    public abstract boolean isOverrideEnabled();

    public abstract boolean isHiddenApp(String packageName);

    public abstract boolean isAddonEnabled();

    public abstract boolean isMarketIntent(Intent intent);

    public abstract boolean shouldSkip(String packageName);

    public abstract Intent backHomeIntent(Intent intent);
}
