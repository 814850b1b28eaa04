package com.cyriria.mutil.core.assistant;

// Stand-in for the virtual-app engine (not in the tree): label and icon of a package of the virtual
// space, loaded from its application info; null for a package not in the space.

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.Utils;
import com.cyriria.mutil.core.communication.InstalledAppInfo;
import com.cyriria.mutil.core.custom.core.AppManagerService;

public final class InstalledInfoCache {
    public final String label;
    public final Drawable icon;

    private InstalledInfoCache(String label, Drawable icon) {
        this.label = label;
        this.icon = icon;
    }

    public static InstalledInfoCache get(String packageName) {
        InstalledAppInfo info = AppManagerService.get().getInstalledAppInfo(packageName, 0);
        if (info == null) return null;
        ApplicationInfo appInfo = info.getApplicationInfo(info.getUserIds()[0]);
        if (appInfo == null) return null;
        PackageManager pm = Utils.getApp().getPackageManager();
        return new InstalledInfoCache(appInfo.loadLabel(pm).toString(), appInfo.loadIcon(pm));
    }
}
