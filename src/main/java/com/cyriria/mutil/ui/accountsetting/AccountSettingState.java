/*
 * Holds the values for the account-setting screen: a version code and name for the backup and for
 * the wechat fields, three file paths, and four flags. The version values and the autoBackup,
 * autoRestore and pluginStarted flags are final and set only in the constructor. The three paths
 * and checked can change afterwards through their setters. Every reference field may be null, and
 * checked starts false because the constructor never sets it.
 */
package com.cyriria.mutil.ui.accountsetting;

public final class AccountSettingState {
    /**
     * Boxed Integer rather than int so that an absent version can be held as null.
     */
    private final @org.jetbrains.annotations.Nullable
    Integer backupVersionCode;

    private final @org.jetbrains.annotations.Nullable
    String backupVersionName;

    private final @org.jetbrains.annotations.Nullable
    Integer wechatVersionCode;

    private final @org.jetbrains.annotations.Nullable
    String wechatVersionName;

    /**
     * Not final, unlike the version fields, because setBackupPath can replace it after
     * construction.
     */
    private @org.jetbrains.annotations.Nullable
    String backupPath;

    public final @org.jetbrains.annotations.Nullable
    String getRestorePath() {
        return this.restorePath;
    }

    public final @org.jetbrains.annotations.Nullable
    String getBackupVersionName() {
        return this.backupVersionName;
    }

    public final @org.jetbrains.annotations.Nullable
    Integer getBackupVersionCode() {
        return this.backupVersionCode;
    }

    public final @org.jetbrains.annotations.Nullable
    Integer getWechatVersionCode() {
        return this.wechatVersionCode;
    }

    public final @org.jetbrains.annotations.Nullable
    String getBackupPath() {
        return this.backupPath;
    }

    public final @org.jetbrains.annotations.Nullable
    String getWechatVersionName() {
        return this.wechatVersionName;
    }

    public final @org.jetbrains.annotations.Nullable
    String getWechatPath() {
        return this.wechatPath;
    }

    public final boolean isChecked() {
        return this.checked;
    }

    public final boolean isPluginStarted() {
        return this.pluginStarted;
    }

    public final boolean isAutoRestore() {
        return this.autoRestore;
    }

    public final boolean isAutoBackup() {
        return this.autoBackup;
    }

    /**
     * Checked is the only flag with a setter and is not a constructor parameter, so every new
     * state starts unchecked.
     */
    public final void setChecked(boolean v) {
        this.checked = v;
    }

    private @org.jetbrains.annotations.Nullable
    String restorePath;

    private @org.jetbrains.annotations.Nullable
    String wechatPath;

    private final boolean autoBackup;

    private final boolean autoRestore;

    private final boolean pluginStarted;

    private boolean checked;

    /**
     * Takes every field except checked. The two Integer and five String parameters are assigned by
     * position, so swapping two same-typed arguments, such as backupPath and restorePath, would
     * still compile but store the wrong values.
     */
    public AccountSettingState(@org.jetbrains.annotations.Nullable Integer backupVersionCode,
                               @org.jetbrains.annotations.Nullable String backupVersionName,
                               @org.jetbrains.annotations.Nullable Integer wechatVersionCode,
                               @org.jetbrains.annotations.Nullable String wechatVersionName,
                               @org.jetbrains.annotations.Nullable String backupPath, @org.jetbrains.annotations.Nullable String restorePath,
                               @org.jetbrains.annotations.Nullable String wechatPath,
                               boolean autoBackup, boolean autoRestore, boolean pluginStarted) {
        this.backupVersionCode = backupVersionCode;
        this.backupVersionName = backupVersionName;
        this.wechatVersionCode = wechatVersionCode;
        this.wechatVersionName = wechatVersionName;
        this.backupPath = backupPath;
        this.restorePath = restorePath;
        this.wechatPath = wechatPath;
        this.autoBackup = autoBackup;
        this.autoRestore = autoRestore;
        this.pluginStarted = pluginStarted;
    }

    public final void setRestorePath(@org.jetbrains.annotations.Nullable String v) {
        this.restorePath = v;
    }

    public final void setBackupPath(@org.jetbrains.annotations.Nullable String v) {
        this.backupPath = v;
    }

    public final void setWechatPath(@org.jetbrains.annotations.Nullable String v) {
        this.wechatPath = v;
    }
}
