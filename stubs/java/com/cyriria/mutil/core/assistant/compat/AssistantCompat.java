package com.cyriria.mutil.core.assistant.compat;

// Stand-in for the virtual-app engine (not in the tree): whether the host asks for permissions at run time.

import android.os.Build;

public final class AssistantCompat {
    public static boolean needsRuntimePermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
