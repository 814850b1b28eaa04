/*
 * Carries the outcome of a virtual-app operation as an int code plus a user-facing message, both
 * set only in the constructor since the class has no setters. Each static factory builds a new
 * instance with its own code: 0 with an empty message for success, 1 through 9 for specific
 * failures, and CODE_ARCH_64 for the 64-bit plugin case. The five alias methods at the end forward
 * to those factories and return identical results.
 */
package com.cyriria.mutil.task.virtualapp;

public class VirtualAppResult {
    /**
     * Callers tell success from failure by comparing getCode with this value; no failure factory
     * returns 0.
     */
    public static final int CODE_SUCCESS = 0;
    /**
     * Lies outside the 1 to 9 range of the other failure codes, so it cannot collide with them.
     */
    public static final int CODE_ARCH_64 = 34166;

    private int code;
    private String message;

    public VirtualAppResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static VirtualAppResult wechatNotInstalled() {
        return new VirtualAppResult(1, "还未安装微信");
    }

    public static VirtualAppResult backupFailed() {
        return new VirtualAppResult(2, "备份文件时出错，请检查存储空间是否足够！");
    }

    public static VirtualAppResult backupFileMissing() {
        return new VirtualAppResult(3, "无法找个备份文件！");
    }


    public static VirtualAppResult wechatStableSkipBackup() {
        return new VirtualAppResult(4, "微信已经进行了稳定安装，无需进行数据备份！");
    }

    public static VirtualAppResult wechatStableSkipRestore() {
        return new VirtualAppResult(5, "微信已经进行了稳定安装，无需进行数据还原！");
    }

    public static VirtualAppResult wechatInstallFailed() {
        return new VirtualAppResult(6, "微信安装失败！");
    }

    public static VirtualAppResult restoreFailed() {
        return new VirtualAppResult(7, "恢复数据出错！");
    }

    public static VirtualAppResult createUserFailed() {
        return new VirtualAppResult(8, "创建Va User失败");
    }

    public static VirtualAppResult wechat64BitPluginNeeded() {
        return new VirtualAppResult(CODE_ARCH_64, "检测到您的微信是64位的，需要安装64位插件！");
    }

    public static VirtualAppResult pluginNotStarted() {
        return new VirtualAppResult(9, "检测到插件并未启动，请到主界面，手动点击启动插件！");
    }

    public static VirtualAppResult success() {
        return new VirtualAppResult(CODE_SUCCESS, "");
    }

    /** The names the backup screen's view model gives these results. */
    public static VirtualAppResult errorWXNoIntall() { return wechatNotInstalled(); }
    public static VirtualAppResult errorNeed64Engine() { return wechat64BitPluginNeeded(); }
    public static VirtualAppResult errorExtNoLaunched() { return pluginNotStarted(); }
    public static VirtualAppResult errorBackup() { return backupFailed(); }
    /**
     * Returns code 4, the same as wechatStableSkipBackup; codes 5, 6, 7 and 8 have no alias.
     */
    public static VirtualAppResult errorInstallInApp() { return wechatStableSkipBackup(); }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
