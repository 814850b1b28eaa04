package com.cyriria.mutil.ui.accountsetting;

/**
 * State for the account setting screen. The version values and the three flags are fixed at
 * construction. The three paths and checked can change afterwards.
 */
public final class AccountSettingState {
    /**
     * Boxed Integer, so a missing version can be held as null.
     */
    private final @z6.e_2
    Integer backupVersionCode;

    private final @z6.e_2
    String backupVersionName;

    private final @z6.e_2
    Integer wechatVersionCode;

    private final @z6.e_2
    String wechatVersionName;

    /**
     * Apart from checked, backupPath, restorePath and wechatPath are the only mutable fields.
     */
    private @z6.e_2
    String backupPath;

    public final @z6.e_2
    String getRestorePath() {
        return this.restorePath;
    }

    public final @z6.e_2
    String getBackupVersionName() {
        return this.backupVersionName;
    }

    public final @z6.e_2
    Integer getBackupVersionCode() {
        return this.backupVersionCode;
    }

    public final @z6.e_2
    Integer getWechatVersionCode() {
        return this.wechatVersionCode;
    }

    public final @z6.e_2
    String getBackupPath() {
        return this.backupPath;
    }

    public final @z6.e_2
    String getWechatVersionName() {
        return this.wechatVersionName;
    }

    public final @z6.e_2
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

    public final void setChecked(boolean v) {
        this.checked = v;
    }

    private @z6.e_2
    String restorePath;

    private @z6.e_2
    String wechatPath;

    private final boolean autoBackup;

    private final boolean autoRestore;

    private final boolean pluginStarted;

    /**
     * Not a constructor argument, so every new state starts unchecked (false).
     */
    private boolean checked;

    /**
     * Argument order matters. Three adjacent String paths or three adjacent booleans can be
     * swapped without a compile error.
     */
    public AccountSettingState(@z6.e_2 Integer backupVersionCode, @z6.e_2 String backupVersionName,
                               @z6.e_2 Integer wechatVersionCode, @z6.e_2 String wechatVersionName,
                               @z6.e_2 String backupPath, @z6.e_2 String restorePath, @z6.e_2 String wechatPath,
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

    public final void setRestorePath(@z6.e_2 String v) {
        this.restorePath = v;
    }

    public final void setBackupPath(@z6.e_2 String v) {
        this.backupPath = v;
    }

    public final void setWechatPath(@z6.e_2 String v) {
        this.wechatPath = v;
    }
}
