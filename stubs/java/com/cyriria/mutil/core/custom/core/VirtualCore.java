package com.cyriria.mutil.core.custom.core;

// Stand-in for the virtual-app engine (not in the tree): the core's queries, answered from
// AppManagerService's state and the host's package manager.

import android.os.Build;
import android.os.Process;

import com.cyriria.mutil.core.assistant.compat.CpuAbiChecker;
import com.cyriria.mutil.core.communication.InstalledAppInfo;

import com.blankj.utilcode.util.Utils;

import java.util.Set;

public final class VirtualCore {

    public static final class InstallInfo {
        private final boolean installed;

        InstallInfo(boolean installed) {
            this.installed = installed;
        }

        public boolean isInstalled() {
            return installed;
        }
    }

    private static final VirtualCore INSTANCE = new VirtualCore();

    public static VirtualCore get() {
        return INSTANCE;
    }

    public boolean isStarted() {
        return AppManagerService.get().started;
    }

    public void start() {
        AppManagerService.get().startCore(Utils.getApp(), AppManagerService.get().getConfig());
    }

    public boolean isAppInstalled(String packageName) {
        return AppManagerService.get().isAppInstalled(packageName);
    }

    public InstalledAppInfo getInstalledAppInfo(String packageName, int flags) {
        return AppManagerService.get().getInstalledAppInfo(packageName, flags);
    }

    /** A 64-bit-only package needs the extension when this process is not 64-bit. */
    public boolean isExtensionApp(String packageName) {
        return is64Bit(packageName) && !Process.is64Bit();
    }

    public boolean isExtensionInstalled() {
        BaseConfig config = AppManagerService.get().getConfig();
        return config != null && AppManagerService.get().isInstalled(config.addonPackage());
    }

    /** Whether the host has the package installed. */
    public boolean isInstalled(String packageName) {
        return AppManagerService.get().isInstalled(packageName);
    }

    /** True when the package's APK holds native libraries for 64-bit ABIs only. */
    public boolean is64Bit(String packageName) {
        InstalledAppInfo info = getInstalledAppInfo(packageName, 0);
        String path = null;
        if (info != null) {
            path = info.getApkPath();
        } else {
            try {
                path = Utils.getApp().getPackageManager().getApplicationInfo(packageName, 0).sourceDir;
            } catch (Exception e) {
                return false;
            }
        }
        if (path == null) return false;
        Set<String> abis = CpuAbiChecker.readAbis(path);
        for (String abi : abis) {
            if (!abi.contains("64")) return false;
        }
        return !abis.isEmpty();
    }

    public boolean isSupport64Engine() {
        return Build.SUPPORTED_64_BIT_ABIS.length > 0;
    }

    /** Whether the package is installed in the virtual space for that user. */
    public InstallInfo getInstallInfo(String packageName, int userId) {
        int[] userIds = getInstalledUserIds(packageName);
        boolean installed = false;
        if (userIds != null) {
            for (int id : userIds) installed |= id == userId;
        }
        return new InstallInfo(installed);
    }

    /** Reads the installed state from its file again. */
    public void resetCache() {
        AppManagerService.get().reload();
    }

    public int[] getInstalledUserIds(String packageName) {
        InstalledAppInfo info = getInstalledAppInfo(packageName, 0);
        return info == null ? null : info.getUserIds();
    }
}
