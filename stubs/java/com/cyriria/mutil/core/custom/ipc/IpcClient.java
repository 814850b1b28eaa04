package com.cyriria.mutil.core.custom.ipc;

// Stand-in for the virtual-app engine (not in the tree): "boots" a clone by starting that package's
// launch intent on the host.

import android.app.Application;
import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.cyriria.mutil.core.custom.core.VirtualCore;

public final class IpcClient {
    private static final IpcClient INSTANCE = new IpcClient();

    public static IpcClient get() {
        return INSTANCE;
    }

    /** Does nothing for a package not installed for that user or without a launch intent on the host. */
    public void bootApp(int userId, String packageName) {
        if (!VirtualCore.get().getInstallInfo(packageName, userId).isInstalled()) return;
        Application app = Utils.getApp();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) return;
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        app.startActivity(intent);
    }
}
