package com.cyriria.mutil.core.assistant.compat;

// Stand-in for the virtual-app engine (not in the tree): whether the host has an overlay permission to check.

import android.os.Build;

public final class CompatUtils {
    public static boolean isOverlayCheckNeeded() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
