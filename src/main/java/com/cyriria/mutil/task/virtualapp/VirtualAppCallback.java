/*
 * Callback contract for virtual-app events with nine methods: a reset, user creation,
 * enabled-state changes, and per-application start, pause, stop, launch, removal and clearing.
 * Every String argument is annotated not-null.
 */
package com.cyriria.mutil.task.virtualapp;

public interface VirtualAppCallback {

    void onReset();

    void onUserCreated(@org.jetbrains.annotations.NotNull String virtualUserId, int virtualUserId2);

    void onEnabledChanged(boolean enabled);

    void onAppStarted(@org.jetbrains.annotations.NotNull String applicationId);

    void onAppPaused(@org.jetbrains.annotations.NotNull String applicationId);

    void onAppStopped(@org.jetbrains.annotations.NotNull String applicationId);

    /**
     * Launch is the only per-application event that also carries an int user id.
     */
    void onAppLaunched(@org.jetbrains.annotations.NotNull String applicationId, int virtualUserId);

    void onAppRemoved(@org.jetbrains.annotations.NotNull String applicationId);

    void onAppCleared(@org.jetbrains.annotations.NotNull String applicationId);

}
