package com.cyriria.mutil.core.communication;

// Stand-in for the virtual-app engine (not in the tree): one package of the virtual space, answering
// from the host's package manager, or from its own APK copy when it was installed from a file.

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.blankj.utilcode.util.Utils;

public class InstalledAppInfo {
    public final String packageName;
    private final String apk;
    private final int[] userIds;

    public InstalledAppInfo(String packageName, String apk, int[] userIds) {
        this.packageName = packageName;
        this.apk = apk;
        this.userIds = userIds;
    }

    public int[] getUserIds() {
        return userIds;
    }

    /** Null when the package is not installed for that user. */
    public PackageInfo getPackageInfo(int userId) {
        boolean installed = false;
        for (int id : userIds) installed |= id == userId;
        if (!installed) return null;
        PackageManager pm = Utils.getApp().getPackageManager();
        if (apk == null) {
            try {
                return pm.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }
        PackageInfo info = pm.getPackageArchiveInfo(apk, PackageManager.GET_PERMISSIONS);
        if (info != null) {
            info.applicationInfo.sourceDir = apk;
            info.applicationInfo.publicSourceDir = apk;
        }
        return info;
    }

    public ApplicationInfo getApplicationInfo(int userId) {
        PackageInfo info = getPackageInfo(userId);
        return info == null ? null : info.applicationInfo;
    }

    public boolean isDisabled(int userId) {
        return !getApplicationInfo(userId).enabled;
    }

    public String getApkPath() {
        ApplicationInfo info = getApplicationInfo(userIds[0]);
        return info == null ? null : info.sourceDir;
    }
}
