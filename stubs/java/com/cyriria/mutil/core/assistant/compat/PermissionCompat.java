package com.cyriria.mutil.core.assistant.compat;

// Stand-in for the virtual-app engine (not in the tree): permission checks answered by the host's
// package manager (a clone runs with the host app's grants, or the extension's).

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.os.Build;
import android.os.Process;

import com.blankj.utilcode.util.Utils;
import com.cyriria.mutil.core.custom.core.AppManagerService;
import com.cyriria.mutil.core.custom.core.BaseConfig;

public final class PermissionCompat {

    /** Runtime permissions apply when both the host and the app are Android 6.0 or later. */
    public static boolean needsPermission(ApplicationInfo info) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && info.targetSdkVersion >= Build.VERSION_CODES.M;
    }

    /** Whether every dangerous permission of the list is granted to the host app, or to the extension. */
    public static boolean hasPermissions(String[] permissions, boolean isExtension) {
        if (permissions == null) return true;
        Application app = Utils.getApp();
        PackageManager pm = app.getPackageManager();
        String holder = app.getPackageName();
        BaseConfig config = AppManagerService.get().getConfig();
        if (isExtension && config != null) holder = config.addonPackage();
        for (String permission : permissions) {
            try {
                PermissionInfo info = pm.getPermissionInfo(permission, 0);
                if ((info.protectionLevel & PermissionInfo.PROTECTION_MASK_BASE) != PermissionInfo.PROTECTION_DANGEROUS) continue;
            } catch (PackageManager.NameNotFoundException e) {
                continue;
            }
            if (pm.checkPermission(permission, holder) != PackageManager.PERMISSION_GRANTED) return false;
            // the host's runtime grant, given at the system's prompt (the manifest only lets it be asked)
            if (holder.equals(app.getPackageName()) && app.checkPermission(permission, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /** An empty result is a request the user broke off. */
    public static boolean allGranted(int[] grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) return false;
        }
        return grantResults.length > 0;
    }
}
