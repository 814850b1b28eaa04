package com.cyriria.mutil.core.assistant.compat;

// Stand-in for the virtual-app engine (not in the tree): process and release checks against the host.

import android.app.Application;
import android.os.Build;

import com.blankj.utilcode.util.ProcessUtils;
import com.blankj.utilcode.util.Utils;

public final class CompatHelper {
    public static boolean isMainProcess() {
        String name = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                ? Application.getProcessName() : ProcessUtils.getCurrentProcessName();
        return Utils.getApp().getPackageName().equals(name);
    }

    /** The stand-in handles every release from Android 5.0 on. */
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
