package com.cyriria.mutil.core.custom.ipc;

// Stand-in for the virtual-app engine (not in the tree): the notification switch of each clone, per
// package and user, for the current application. The switch is what isAppRunning answers.

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.cyriria.mutil.core.custom.core.VirtualCore;

import java.util.HashMap;
import java.util.Map;

public final class AppServiceClient {
    private static final AppServiceClient INSTANCE = new AppServiceClient();
    private final Map<String, Boolean> notifications = new HashMap<>();
    private Application app;

    public static AppServiceClient get() {
        return INSTANCE;
    }

    /**
     * The clone's notification switch as last set (off until set), while it is installed for that
     * user: the app reads its switch rows (AppNotifaicationActivity, AppSettingActivity) from here.
     */
    public synchronized boolean isAppRunning(String packageName, int userId) {
        state();
        return Boolean.TRUE.equals(notifications.get(packageName + "/" + userId))
                && VirtualCore.get().getInstallInfo(packageName, userId).isInstalled();
    }

    public synchronized void setAppNotification(String packageName, boolean enabled, int userId) {
        state();
        notifications.put(packageName + "/" + userId, enabled);
    }

    private void state() {
        if (app != Utils.getApp()) {
            app = Utils.getApp();
            notifications.clear();
        }
    }
}
