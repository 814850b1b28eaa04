package com.cyriria.mutil.task.virtualapp;

/**
 * Listener for virtual app events; per-app callbacks identify the app only by its applicationId
 * string.
 */
public interface VirtualAppCallback {

    void onReset();

    void onUserCreated(@z6.d_2 String virtualUserId, int virtualUserId2);

    void onEnabledChanged(boolean enabled);

    void onAppStarted(@z6.d_2 String applicationId);

    void onAppPaused(@z6.d_2 String applicationId);

    void onAppStopped(@z6.d_2 String applicationId);

    void onAppLaunched(@z6.d_2 String applicationId, int virtualUserId);

    void onAppRemoved(@z6.d_2 String applicationId);

    void onAppCleared(@z6.d_2 String applicationId);

}
