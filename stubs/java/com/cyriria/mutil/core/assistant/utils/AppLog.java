package com.cyriria.mutil.core.assistant.utils;

// Stand-in for the virtual-app engine (not in the tree): its second log call, under the same switch
// as AppLogger.

import android.util.Log;

public final class AppLog {
    public static void log(String tag, String message) {
        if (AppLogger.enabled) Log.d(tag, message);
    }
}
