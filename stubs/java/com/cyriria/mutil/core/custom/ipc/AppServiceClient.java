package com.cyriria.mutil.core.custom.ipc;

// Stand-in for the virtual-app engine (not in the tree): which clones were booted and the
// notification switch of each, per package and user, for the current application.

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.cyriria.mutil.core.custom.core.VirtualCore;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class AppServiceClient {
    private static final AppServiceClient INSTANCE = new AppServiceClient();
    private final Set<String> running = new HashSet<>();
    private final Map<String, Boolean> notifications = new HashMap<>();
    private Application app;

    public static AppServiceClient get() {
        return INSTANCE;
    }

    /** Booted and still installed for that user. */
    public synchronized boolean isAppRunning(String packageName, int userId) {
        return state().contains(packageName + "/" + userId)
                && VirtualCore.get().getInstallInfo(packageName, userId).isInstalled();
    }

    public synchronized void setAppNotification(String packageName, boolean enabled, int userId) {
        state();
        notifications.put(packageName + "/" + userId, enabled);
    }

    synchronized void booted(String packageName, int userId) {
        state().add(packageName + "/" + userId);
    }

    private Set<String> state() {
        if (app != Utils.getApp()) {
            app = Utils.getApp();
            running.clear();
            notifications.clear();
        }
        return running;
    }
}
