package com.cyriria.mutil.core.assistant.utils;

// Stand-in for the virtual-app engine (not in the tree): its log, switched by enabled.

import android.util.Log;

public final class AppLogger {
    public static boolean enabled = true;

    public static void log(String tag, String message) {
        if (enabled) Log.d(tag, message);
    }
}
