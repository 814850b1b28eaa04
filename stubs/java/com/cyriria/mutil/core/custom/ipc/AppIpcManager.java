package com.cyriria.mutil.core.custom.ipc;

// Stand-in for the virtual-app engine (not in the tree): the notification switch, kept by AppServiceClient.

public final class AppIpcManager {
    private static final AppIpcManager INSTANCE = new AppIpcManager();

    public static AppIpcManager get() {
        return INSTANCE;
    }

    public void enableNotification(String packageName, boolean enabled, int userId) {
        AppServiceClient.get().setAppNotification(packageName, enabled, userId);
    }
}
