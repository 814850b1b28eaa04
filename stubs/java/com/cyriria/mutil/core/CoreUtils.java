package com.cyriria.mutil.core;

// Stand-in for the virtual-app engine (not in the tree): packages the app's configuration hides or skips.

import com.cyriria.mutil.core.custom.core.AppManagerService;
import com.cyriria.mutil.core.custom.core.BaseConfig;

public final class CoreUtils {
    public static boolean isExcludedPackage(String packageName) {
        BaseConfig config = AppManagerService.get().getConfig();
        return config != null && (config.isHiddenApp(packageName) || config.shouldSkip(packageName));
    }
}
