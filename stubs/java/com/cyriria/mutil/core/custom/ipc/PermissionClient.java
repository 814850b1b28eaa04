package com.cyriria.mutil.core.custom.ipc;

// Stand-in for the virtual-app engine (not in the tree): the permissions a package of the virtual
// space requests.

import android.content.pm.PackageInfo;

import com.cyriria.mutil.core.communication.InstalledAppInfo;
import com.cyriria.mutil.core.custom.core.AppManagerService;

public final class PermissionClient {
    private static final PermissionClient INSTANCE = new PermissionClient();

    public static PermissionClient get() {
        return INSTANCE;
    }

    /** Null when the package is not in the space or requests none. */
    public String[] getPermissions(String packageName) {
        InstalledAppInfo info = AppManagerService.get().getInstalledAppInfo(packageName, 0);
        if (info == null) return null;
        PackageInfo packageInfo = info.getPackageInfo(info.getUserIds()[0]);
        return packageInfo == null ? null : packageInfo.requestedPermissions;
    }
}
